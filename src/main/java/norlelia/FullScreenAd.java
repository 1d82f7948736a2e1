/*
 * Manages a full-screen ad shown over the game. A background thread asks GetAddsData for a banner
 * every 10 seconds while either image slot is empty. adsReceived fills the buffer slot addImg1 and
 * moves it to the shown slot addImg when that slot is free. LoadImages must run before drawing or
 * touch handling, because it sets the screen size and the icons both of them use. Closing the ad,
 * and opening it when platformRequest succeeds, set the game canvas back to its game screen and
 * clear addImg so the next ad can take its place.
 */
package norlelia;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 *
 * Full Screen Ad Class
 *
 */
public class FullScreenAd implements AddsResponce
{

    MyGameCanvas gc;
    GetAddsData getAds;
    /**
     * Static, so these images are shared by every instance; addImg is the ad on show and addImg1
     * holds the next one.
     */
    public static Image addImg=null;
    public static Image addImg1=null;
    public static Image click;
    public static Image close;
    public static Image click1;
    public static Image close1;
    String addURL1="";
    String addURL="";
    Midlet aMidlet;
    int SelectedMenu=1;
    int MaxMenuItem=2;
    
    int ScreenW;
    int ScreenH;

    boolean screen_size = true;
     public static int GScreen = 1;
  
    public static int RScreen = 2;
  
    public static int FSAScreen = 3;
    public static int CurrentScreen = FSAScreen;
    
    
    public FullScreenAd(Midlet midlet)
    {
        aMidlet = midlet;
        getAdd();
        
  }
    
    public void getAdd()
    {
        // Polls until the application ends, and any exception is ignored so the loop goes on.
        new Thread(new Runnable()

    {

        public void run()
        {
            while (true)
            {
                try
                {
                    getAd();
                    Thread.sleep(10000);
                }
                catch (Exception ee)
                {
                }
            }
        }
     }).start();
   }
    
      public void getAd()
    {
        if(addImg==null||addImg1==null)
        {
            // Each request gets a new GetAddsData with the current ScreenW and ScreenH, which stay
            // 0 until LoadImages has run.
            getAds = new GetAddsData(aMidlet, Constants.MLID, ScreenW, ScreenH, this, Constants.AppStore, "false");
   
             getAds.getAdsBannerInThread();
            System.out.println("IN GETAD");
        }
    }
      
      
    public void LoadImages(int w,int h)
    {
        ScreenH=h;
        ScreenW=w;
        try
        {
            click=LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/click.png"),50,50);
            close=LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close.png"),50,50);
            click1=LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/click1.png"),50,50);
            close1=LoadingCanvas.scaleImage(Image.createImage("/res/FullAdIcon/close1.png"),50,50);
        }
        catch(Exception ee)
        {
            System.out.println("Full Screen Ad Image Load Error");
        }
    }
     public void DrawFullScreenAd(Graphics g)
    {
                System.out.println("IN AD DRAW");
         g.drawImage(addImg,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);
        if(SelectedMenu==1)
        {
        // Each icon is centred on an edge of the ad. For ScreenH 400, an ad 200 high and icons 50
        // high, the click icon spans y 275 to 325 around the ad's bottom at 300. The close icon,
        // anchored by its bottom at 125, spans 75 to 125 around the ad's top at 100.
        g.drawImage(click,ScreenW,(ScreenH+addImg.getHeight()-click.getHeight())/2,Graphics.RIGHT|Graphics.TOP);
        g.drawImage(close1,0,(ScreenH-addImg.getHeight()+click.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
        }
        else
        {
        g.drawImage(click1,ScreenW,(ScreenH+addImg.getHeight()-click.getHeight())/2,Graphics.RIGHT|Graphics.TOP);
        g.drawImage(close,0,(ScreenH-addImg.getHeight()+click.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
        }
    }
    protected void keyPressed(int keyCode) {
        if (screen_size) 
        {
           if (gc.CurrentScreen == gc.FSAScreen) 
           {
                       
                        keyPresssedMenu(keyCode);
           
           } 
            else 
            {

                gc.keyPressed(keyCode);
            }
        }
    }
    public void keyPresssedMenu(int keyCode)
    {
           switch (keyCode)
            {
          
            case Constants.UP_KEY:
            {
                HandleUp();
                break;
            }

            case Constants.DOWN_KEY:
            {
                HandleDown();
                break;
            }

            case Constants.OK_KEY:
            {
                HandelOKKey();
                break;
            }

            case Constants.RIGHT_SOFT_KEY:
            {
                HandleRight();
                break;
            }

            case Constants.LEFT_SOFT_KEY:
            {
                 System.out.println("Key Working");
                HandleLeft();
                break;
            }

        }


    }
    
     public void HandleUp() 
     {
     
         if(SelectedMenu==1)
         {
         SelectedMenu=2;
         }
         else
         {
         SelectedMenu=1;
         }
     }
    public void HandleDown() 
    {
    
        if(SelectedMenu==1)
        {
        SelectedMenu=2;
        
        }
         else
        {
        SelectedMenu=1;
        }
    }
    public void HandelOKKey()
    {
        if(SelectedMenu==1)
        {
        OpenAd();
        }
        else
        {
        CancelAd();
        }
    }
   
    
     public void HandleLeft() 
   {
  
   }
    
    public void HandleRight() 
    {
    
    
    }
    
     public void pointerReleased(int x, int y) 
    {
     

        // With the same numbers, the click hit area is y 276 to 299, the upper half of the icon,
        // and x inside its width from the right edge; the close test below accepts y 76 to 149.
        if ((x < ScreenW && x > ScreenW - click.getWidth()) && (y > (ScreenH + addImg.getHeight() - click.getHeight()) / 2 && y < (ScreenH + addImg.getHeight()) / 2)) {
           
          OpenAd();
          System.out.println("Touch Working");
     
        }

        if ((x < close1.getWidth() && x > 0) && (y > (ScreenH - addImg.getHeight() - click.getHeight()) / 2 && y < (ScreenH - addImg.getHeight()) / 2 + click.getHeight())) {
          CancelAd();
          
        }
         
    }
    public void OpenAd()
    {
        try 
        {   
            // The game is paused through boolgamebegin while the browser request is made; if
            // platformRequest throws, the screen switch and the clearing of addImg below are
            // skipped.
            MyGameCanvas.boolgamebegin=false;
            aMidlet.platformRequest(addURL);
            gc.CurrentScreen = gc.GScreen;
            addImg=null;
        } 
        catch (ConnectionNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }
    public void CancelAd()
    {
        gc.CurrentScreen = gc.GScreen;
        MyGameCanvas.boolgamebegin=true;
        addImg=null;
    }
    
    public void adsReceived(Vector ads) {
     
            // Index 0 is read as the image and index 1 as the URL. A new ad fills only an empty
            // buffer, then moves to the shown slot if that slot is free, which leaves the buffer
            // empty for the next poll.
            if (addImg1 == null) {
                addImg1 = (Image) ads.elementAt(0);
                addURL1 = (String) ads.elementAt(1);
            }
            if(addImg1!=null&&addImg==null)
            {
                addImg=addImg1;
                addURL=addURL1;
                addImg1=null;
                addURL1="";
            }
      
        System.out.println("addImg :" + addImg);
        System.out.println("addImg1 :" + addImg1);
    }

    public void adsReceivedError(int errorCode) 
    {
    
    
    }
}
