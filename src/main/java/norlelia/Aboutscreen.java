/*
 * Shows an about page with title, version and developer lines, a privacy-policy link between two
 * ad banners, and a back image in the bottom-right corner. SelectedItem picks the top banner (0),
 * the link (1) or the bottom banner (MaxItem+1, so 2). Keys move it within the range set by
 * selectedMenuMinMaxValue, and draw marks the chosen item. OK, from a key or a tap, opens that
 * item's URL through the MIDlet's platformRequest. The right soft key or a tap on the back image
 * sets MC.Currentscreen to MC.MScreen, and pointerPressed sets a tap's selection before
 * pointerReleased fires OK.
 */
package norlelia;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
public MenuCanvas MC;
    /**
     * Copied once at construction, so later changes to the Constants canvas size are not seen
     * here.
     */
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
     Font Aboutfont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
     int SelectedItem=1;
     int MaxItem=1;
     int selectedMenuMinValue;
     int selectedMenuMaxValue;
     
     // Whether the top and bottom ad banners are selectable
     boolean isAsdOn[]={true,true};
         
    public Aboutscreen(MenuCanvas MC)
    {
        this.MC=MC;
        selectedMenuMinMaxValue();
    }
    /**
     * Sets the wrap range for SelectedItem: the minimum is 0 when the top banner is selectable,
     * else 1, and the maximum is MaxItem plus 1 when the bottom banner is selectable. With both
     * flags true and MaxItem 1, the range is 0 to 2.
     */
    void selectedMenuMinMaxValue(){
    int tempDecr = 0;
    int tempIncr=0;
    
    
     if(isAsdOn[0]==true){
            tempDecr=0;
      }
     else
     {
         tempDecr=1;
     }
     
      selectedMenuMinValue=tempDecr; //SET THE ITEM INDEX VALUE FOR MINIMUN ITEM TO GET SELECTED
   
    if(isAsdOn[1]==true)
    {
     tempIncr=1;
        
    }
    else
    {
     tempIncr=0;   
    }
    selectedMenuMaxValue=MaxItem+tempIncr;
   
 }

    
    
    void draw(Graphics g)
    {
        g.setColor(255,255, 255);

        g.setFont(Aboutfont);
         g.drawString("Jumping Spring" , screenW / 2, 55-MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER );
        // Rows step by font height plus 5 from y=55, and step 1 is skipped, leaving a gap after
        // the title; AdsHeightDisplacement shifts every row up.
        g.drawString("Version: 1.0.0", screenW / 2, 55+(2*(Aboutfont.getHeight()+5))-MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER );
        g.drawString("Developed By:" , screenW / 2, 55+(3*(Aboutfont.getHeight()+5))-MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER );
        g.drawString("Example Studio", screenW / 2, 55+(4*(Aboutfont.getHeight()+5))-MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER );
        drawHyperLink(g);
        drawBack(g);
       
        
       
        drawAdd(g);
        drawBack(g);
    }
        private void drawHyperLink(Graphics g)
    {
    g.setColor(255, 255, 255);
    g.drawString("Read Privacy policy", screenW/2, screenH - 50 - (Aboutfont.getHeight()+5)+MC.AdsHeightDisplacement, Graphics.TOP | Graphics.HCENTER);
    }
    

    
     /**
      * Draws a 2-pixel bar for the selection: yellow at the top banner's lower edge or the bottom
      * banner's upper edge when that banner's image exists, else under the link text in the white
      * left by drawHyperLink.
      */
     private void drawAdd(Graphics g)
    {
        try{
            if(MC.addImg!=null&& SelectedItem==0){
            
             g.setColor(246, 234, 46);
            g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
           
        }

        else  if(MC.addImg1!=null && SelectedItem==MaxItem+1)
        {
               
                 g.setColor(246, 234, 46);
                g.fillRect(0,screenH - 50- 2+MC.AdsHeightDisplacement, screenW, 2);
             
        }
        else
        {

            g.fillRect((screenW/ 2 - (Aboutfont.stringWidth("Read Privacy policy")/ 2)),screenH - 50 - 5+MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
        }
        
        }
         
        catch (Exception e){}
    }
    
   

 
    
     void drawBack(Graphics g)
     {
          g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(),Graphics.TOP | Graphics.LEFT);
     }

    void loadImage()
    {
      
        
    
    }
 

    protected void keyPressed(int keyCode)
    {
        switch (keyCode) {
                case Constants.UP_KEY:
            {
                HandleUp();
            }
            break;
            case Constants.DOWN_KEY:
             {
                HandleDown();
            }
            break;
            case Constants.OK_KEY:
            {
                HandelOKKey();
            }
            break;

            case Constants.RIGHT_SOFT_KEY:
            {
                HandleRight();
            }
            break;
            case Constants.LEFT_SOFT_KEY:
            {
                HandleLeft();
            }
            break;

        }
    }


   



    /**
     * Moving past the minimum wraps to the maximum, so with range 0 to 2, up from 0 selects 2;
     * HandleDown wraps the other way.
     */
    private void HandleUp() {
    
        SelectedItem--;
        if(SelectedItem <selectedMenuMinValue) {
        
            SelectedItem = selectedMenuMaxValue;
        }
    
      
    }

    private void HandleDown() {
    
    SelectedItem++;
    if(SelectedItem > selectedMenuMaxValue) {
                
         SelectedItem = selectedMenuMinValue;
    }
    
    }

    /**
     * Failures from platformRequest are caught and only printed, so the screen stays as it is.
     */
    private void HandelOKKey()
    {
    if(SelectedItem==0)
        {
            try{
            MC.AppMidlet.platformRequest(MC.addURL);
      }
      catch(Exception ee)
      {
          System.out.println("Add");
      }
     
        }
   
    else if(SelectedItem==1)
        {
            try{
            MC.AppMidlet.platformRequest(Constants.HyperLink);
      }
      catch(Exception ee)
      {
          System.out.println("Add");
      }
     
        }
    else if(SelectedItem==MaxItem+1)
        {
            try{
            MC.AppMidlet.platformRequest(MC.addURL1);
      }
      catch(Exception ee)
      {
          System.out.println("Add");
      }
            
        }
        
    
    }

    

    private void HandleLeft() {
    
    }

    private void HandleRight() {
  MC.Currentscreen=MC.MScreen;
       
    }
  
    /**
     * Checks run in order from the top; a y that matches none of them, such as the text area,
     * keeps the previous selection, so a later OK acts on that item.
     */
    void calculateSelectionitem(int x, int y)
    {
        if (y < 50-MC.AdsHeightDisplacement) 
        {
            System.out.println("Top ADS");
            SelectedItem=0;
        }
        else if(y >=screenH - 50) 
        {
            System.out.println("Bottum ADS");
            SelectedItem=2;
        }
        else if((y >=screenH - 50 - (Aboutfont.getHeight()+5)) && y<screenH-50)
        {
            System.out.println("HyperLink");
            SelectedItem=1;
        }
        
    }
     
  
        protected void pointerPressed(int x, int y) {
         calculateSelectionitem(x, y);
        }

    protected void pointerDragged(int x, int y) {
    }



    protected void pointerReleased(int x, int y) {
          // The bottom band, y strictly between screenH-50 and screenH (351 to 399 for height
          // 400), fires OK except in the back image's corner, which falls through to the last
          // branch and returns to the menu screen.
          if((x>0&&x<screenW)&&(y>screenH-50&&y<screenH-LoadingCanvas.back.getHeight())||(x>0&&x<screenW-LoadingCanvas.back.getWidth())&&(y>screenH-50&&y<screenH))
      {
          keyPressed(Constants.OK_KEY);
      }
         
          else  if((y >=screenH - 50 - (Aboutfont.getHeight()+5)) && y<screenH-50)

              {
                    keyPressed(Constants.OK_KEY);
                   
              }
           
         else if((x>0&&x<screenW)&&(y>0&&y<50))
        {
            
             keyPressed(Constants.OK_KEY);
    
        }
     else if((x>screenW-LoadingCanvas.back.getWidth())&&(y>screenH-LoadingCanvas.back.getHeight()))
        {
            MC.Currentscreen=MC.MScreen;
        } 
    }

}
