/*
 * Draws a wrapped disclaimer paragraph between the two ad banners, with a back image in the
 * bottom-right corner. Each draw rewraps DisclaimerText with getTextRows at the screen width and
 * prints one row per font height from y=55, shifted by AdsHeightDisplacement. No item is
 * selectable: OK, by key or by a tap in the bottom band, opens the bottom ad's URL, and a tap in
 * the top band calls MC.openTopURl. The right soft key or a tap on the back image returns
 * MC.Currentscreen to MC.MScreen.
 */
package norlelia;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
    
     public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    
     int Disclaimerj;
     int Disclaimery;
     String DisclaimerText="This app is for fun and entertainment purpose only. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
     String[] Disclaimerarray;
      
     Font DisclaimerFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
   
    
    
    public DisclamerScreen(MenuCanvas MC)
    {
        this.MC=MC;
    }
    
    
    

    
    /**
     * Rows are rebuilt on every paint, and the y position and row index are reset first so each
     * frame starts at the top.
     */
    void draw(Graphics g)
    {  
        g.setColor(255,255, 255);
        Disclaimerarray=getTextRows( DisclaimerText,  DisclaimerFont, screenW );
        Disclaimery=55-MC.AdsHeightDisplacement;
        Disclaimerj=0;
        
        g.setFont(DisclaimerFont);
         
        
         while(Disclaimerj<Disclaimerarray.length)
         {
            // x=2 leaves a 2-pixel margin, and MIDP treats anchor 0 as TOP|LEFT.
            g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, 0 );
             Disclaimery=Disclaimery+DisclaimerFont.getHeight();
             Disclaimerj=Disclaimerj+1;
         }
         
        
          
        drawAdd(g);
        drawBack(g);
    }
    
   

    
     /**
      * Both yellow bars are drawn whenever their banner image exists, because nothing on this
      * screen is selected.
      */
     private void drawAdd(Graphics g)
    {
         try{
             if(MC.addImg!=null)
        {
            
             g.setColor(246, 234, 46);
            g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
           
        }
       
        if((MC.addImg1!=null))
        {
               
                 g.setColor(246, 234,46);
                g.fillRect(0, screenH - 50- 2+MC.AdsHeightDisplacement, screenW, 2);
             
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

 

   

    private void HandleUp() {
    
    }

    private void HandleDown() {
    
    }

    private void HandelOKKey()
    {
    
     try{
            MC.AppMidlet.platformRequest(MC.addURL1);
       
      }
      catch(Exception ee)
      {
          System.out.println("Add");
      }
    }

    

    private void HandleLeft() {
    
    }

    private void HandleRight() {
    MC.Currentscreen=MC.MScreen;
    }
  
    void calculateSelectionitem(int x, int y)
    {
        if (y < 50) {
            System.out.println("Top ADS");
        } else if (y >= screenH - 50) {
            System.out.println("Bottum ADS");
        }
        
    }
     

        protected void pointerPressed(int x, int y) {
         calculateSelectionitem(x, y);
        }

    protected void pointerDragged(int x, int y) {
    }



    protected void pointerReleased(int x, int y) {
        // The bottom band, y strictly between screenH-50 and screenH, fires OK except in the back
        // image's corner, which falls to the last branch. The top band test uses 0<y<50 without
        // AdsHeightDisplacement.
        if ((x > 0 && x < screenW) && (y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - 50 && y < screenH)) {
            keyPressed(Constants.OK_KEY);
        }
         else if ((x > 0 && x < screenW) && (y > 0 && y < 50)) {

                MC.openTopURl();

        }
        else if ((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight())) {
            MC.Currentscreen = MC.MScreen;
        }


    }
    
    
    /**
     * Greedy word wrap: text is split at single spaces, and each token joins the current row while
     * the row width stays within width; otherwise the row is stored and the token starts a new
     * one. A token wider than width still gets a row of its own, uncut. Empty text yields no rows
     * and an empty array.
     */
    public static String[] getTextRows(String text, Font font, int width) 
   { 
       final char SPACE = ' '; 
       String ispaceChar="";
       String temp="!";
    final Vector   rowsVector  = new Vector(); 
    final StringBuffer currentRowText = new StringBuffer(); 
    int prevIndex = 0; 
    int currIndex = text.indexOf(SPACE);  
    
    /* If no spaces found, the whole text is a single token */ 
    if(currIndex == -1) { 
        currIndex = text.length();     
    } 

    int rowWidth = 0; 
    int tokenWidth = 0; 
    int whitespaceWidth = font.stringWidth(" "); 
    String currentToken = null; 
    
    /* Run the algorithm until no more words are available in the text */ 
    while(currIndex != -1) {     
       currentToken = text.substring(prevIndex, currIndex);
      // Holds the character just after the space that ends this token, read only when more than
      // three characters follow the token; otherwise the value from the previous token is kept.
      if(currIndex< text.length ()-3)  ispaceChar = text.substring(currIndex+1, currIndex+2); 
      ispaceChar=ispaceChar.trim();
                     
        tokenWidth = font.stringWidth(currentToken);  
        // One space width is counted only between tokens. Example, with space width 6 and width
        // 100: tokens of 40 and 30 give 76, and a next token of 30 gives 112, so a new row begins.
        rowWidth += tokenWidth;           
        if(currentRowText.length() > 0) rowWidth += whitespaceWidth; 
          
        /* Should it be wrapped and start a new row or added on the current? 
           A "!" after the space forces a line break. */
         if((currentRowText.length() > 0 && rowWidth > width)|| temp.equalsIgnoreCase(ispaceChar)) { 
           // A "!" after the space ends the row with this token: the token joins the row before
           // the row is stored, and the next token is read from two characters on, which skips the
           // "!".
           if(temp.equalsIgnoreCase(ispaceChar)){if(currentRowText.length() > 0) currentRowText.append(SPACE); currentRowText.append(currentToken);}
           rowsVector.addElement(currentRowText.toString()); 
            currentRowText.setLength(0); 
            
            
            if(!temp.equalsIgnoreCase(ispaceChar)){currentRowText.append(currentToken);}
            // The new row holds only the token that did not fit, so rowWidth restarts at its width
            // with no space.
            rowWidth = tokenWidth; 
        } else { 
            if(currentRowText.length() > 0) currentRowText.append(SPACE); 
            currentRowText.append(currentToken); 
        } 
        /* Should the loop end when the last word had been encountered? */ 
        if(currIndex == text.length()) { 
            // currIndex equals the length only for the last token, set when no further space was
            // found.
            break; 
        } 
        if(temp.equalsIgnoreCase(ispaceChar))
        {
            prevIndex = currIndex + 2; 
        }
        else
        {
            prevIndex = currIndex + 1; 
        }
        currIndex = text.indexOf(SPACE, prevIndex); 
        /* If no more spaces were found, the remaining part is the last piece of text */ 
        if(currIndex == -1) { 
            currIndex = text.length();     
        } 
    } 

    /* There most probably is some remaining in the buffer which should also 
    be added to the result */ 
    if(currentRowText.length() > 0) rowsVector.addElement(currentRowText.toString());

    /* Transfer the data from the Vector into the String array */ 
    final String[] result = new String[rowsVector.size()]; 
    rowsVector.copyInto(result); 
    
    return result; 
} 

}
