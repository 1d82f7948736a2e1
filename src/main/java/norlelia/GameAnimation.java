/*
 * Timer task that steps the game's timed flags each tick, then updates and repaints the canvas. A
 * bounce lasts 40 ticks with boolbackfast set. The 41st tick restores slow movement, clears the
 * collision and allows left and right moves again. count1 gives 100 ticks of man movement, then
 * one tick with boolballoonrandom true before it resets.
 */
package norlelia;

import java.util.TimerTask;

class GameAnimation extends TimerTask
{
    MyGameCanvas gc;

    int count1=100;
    int count2=0;
    public GameAnimation(MyGameCanvas GC)
    {
        gc=GC;
    }
    public void run()
    {
       gc.boolforframe=false;
         if(gc.boolbounce)
           {
               if(count2<40)
               {
                   count2=count2+1;
                gc.boolbackslow=false;
                gc.boolbackfast=true;
                gc.booldownmove=false;
               }
               else
               {
                   gc.boolbackslow=true;
                   gc.boolbackfast=false;
                   gc.boolbounce=false;
                   gc.boolmanleftmove=true;
                   gc.boolmanmoveright=true;
                   count2=0;
                    gc.boolcollide=false;
                   
               }
               
           
           }
         if(count1>0)
           {
            count1=count1-1;
            gc.boolballoonrandom=false;
            gc.boolmanmovement=true;
           
           }
         else
             {
                 gc.boolballoonrandom=true;
                 count1=100;
             }
         
         gc.showReady();
         gc.manrightleftrandom();
         gc.manMoveAfterCollision();
        gc.repaint();
        
       
    }
}
