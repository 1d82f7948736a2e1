/*
 * Holds shared settings: canvas sizes, key codes compared in the screens' keyPressed switches,
 * fixed strings and URLs, and a text width helper.
 */
package norlelia;

import javax.microedition.lcdui.Font;

public class Constants {
    
    /**
     * These sizes are not final; screens copy them into their own fields when constructed, so any
     * change must happen before those objects are built.
     */
    public static  int CANVAS_WIDTH=240;
    public static  int CANVAS_HEIGHT=400;
    public static   boolean  isTouch=false;
    public static int CANVAS_WIDTH_orn=240;
    public static int CANVAS_HEIGHT_orn=320;
   



    
     //**Control Key**//
    
     public static final int UP_KEY = -1;
     public static final int DOWN_KEY = -2;
     public static final int RIGHT_KEY = -4;
     public static final int LEFT_KEY = -3;
     /**
      * Arrow, fire and soft keys use negative codes; OK_KEY is also passed by pointerReleased so
      * that taps reuse the key handling.
      */
     public static final int OK_KEY = -5;
     public static final int RIGHT_SOFT_KEY = -7;
     public static final int LEFT_SOFT_KEY = -6;
    
    
    //**Number Key**//
    public static final int ZERO_KEY=48; 
    /**
     * Digit keys use the character codes of '1' to '9', and ZERO_KEY above is the code of '0'.
     */
    public static final int ONE_KEY=49;
    public static final int TWO_KEY=50;
    public static final int THREE_KEY=51;
    public static final int FOUR_KEY=52;
    public static final int FIVE_KEY=53;
    public static final int SIX_KEY=54;
    public static final int SEVEN_KEY=55;
    public static final int EIGHT_KEY=56;
    public static final int NINE_KEY=57;
    
     public static final int Q_ZERO_KEY=109; 
    public static final int Q_ONE_KEY=114;
    public static final int Q_TWO_KEY=116;
    public static final int Q_THREE_KEY=121;
    public static final int Q_FOUR_KEY=102;
    public static final int Q_FIVE_KEY=103;
    public static final int Q_SIX_KEY=104;
    public static final int Q_SEVEN_KEY=118;
    public static final int Q_EIGHT_KEY=98;
    public static final int Q_NINE_KEY=110;
    
    //**Other Key**//
     public static final int ASTERIC_KEY = 42;
     public static final int HASH_KEY = 35;
    
     //**Clear Key**//
    public static final int CLEAR_KEY = -8;
    

    
     public static final String MENU = "MENU";
    public static final String PROFILE = "PROFILE";
    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER ="Number";
    public static final String CONFERENCE_CODE ="Code";
    public static final String LEADER_PIN ="Pin";
    public static final String NOTES="Notes";
    
    
    public static final String  CompanyURL="www.studio.example";
    public static final String ApplicationName="Country Flags";
    

    public static final int[] CHARACTER_POSITION_ARRAY = new int[]
    {
        0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76
    };
    public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
    public static final String help ="Help ! ";
     public static final String disclamer ="Disclaimer ! ";
      public static final String AppStore ="other";
      /**
       * Opened by the about screen when its link item is chosen.
       */
      public static final String HyperLink="http://www.studio.example/privacy-policy.html";
  
 /**
  * Measures with the default font, so results can differ from the monospace fonts the screens draw
  * with.
  */
 public static int getStringWidth(String str)
    {
        Font font = Font.getDefaultFont();
        return font.stringWidth(str);
    }
    /**
     * Set from Midlet.App_ID when this class is first initialized; FullScreenAd passes it to
     * GetAddsData on each request.
     */
    public static final String MLID=Midlet.App_ID;
}
