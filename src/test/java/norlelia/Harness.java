package norlelia;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet as the program starts: MicroEmulator's Headless with the project's
 * device, on the system class loader so that the tests see the MIDlet's own classes.
 * Input goes through the host's display, and each step waits until the host's event
 * thread has handled it. Each test class runs in a JVM of its own (pom.xml).
 */
class Harness {

    /**
     * The host reports each platformRequest URL as a message starting with this text; the listener
     * strips it.
     */
    static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
    /** The URLs that the MIDlet asked the device to open. */
    static final BlockingQueue<String> urls = new LinkedBlockingQueue<>();
    static Midlet midlet;

    static {
        // Registered when the class loads, before any MIDlet starts, so no request is missed.
        Message.addListener((level, title, text, error) -> {
            if (text.startsWith(REQUEST)) {
                urls.add(text.substring(REQUEST.length()));
            }
        });
    }

    /** Starts the MIDlet, with the ad stand-in serving the ad of src/test/resources/ad.jad or none. */
    static Midlet start(boolean withAd) {
        List<String> args = new ArrayList<>();
        // Loads the MIDlet on the system class loader, so its statics (Midlet.AppMidlet,
        // MenuCanvas's screens) are the ones the tests read.
        args.add("--usesystemclassloader");
        args.add("--device");
        args.add("device/device.xml");
        args.add("norlelia.Midlet");
        if (withAd) {
            args.add("--propertiesjad");
            args.add(new File("src/test/resources/ad.jad").getAbsolutePath());
        }
        Headless.main(args.toArray(new String[0]));
        midlet = Midlet.AppMidlet;
        return midlet;
    }

    /** Starts the MIDlet without an ad and goes on from the loading screen to the menu, as its timer does. */
    static Midlet startToMenu() {
        start(false);
        awaitCurrent(midlet.lc);
        run(midlet::StartMenuScreen);
        awaitCurrent(midlet.MC);
        return midlet;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Runs a step on the host's event thread, after every event before it, and passes on what it throws. */
    static void run(Runnable step) {
        CountDownLatch done = new CountDownLatch(1);
        // Holds the exception that the step throws on the event thread, so it can be thrown again
        // on the test's own thread.
        RuntimeException[] thrown = new RuntimeException[1];
        display().getDisplay().callSerially(() -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                thrown[0] = e;
            } finally {
                done.countDown();
            }
        });
        try {
            // Fails after 10 seconds rather than hanging if the event thread is stuck.
            assertTrue("the event thread answers", done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /** Waits (a few seconds at most) for what the program does on its own threads, such as the ad stand-in's answer. */
    static void await(BooleanSupplier condition) {
        // At most 100 checks 50 ms apart, about 5 seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void awaitCurrent(Displayable expected) {
        await(() -> current() == expected);
    }

    /** Waits until the host has handled the input given so far, and painted what it asked to repaint. */
    static void handled() {
        // The first run waits behind the input events. The second waits behind the repaints they
        // queued.
        run(() -> { });
        run(() -> { });
    }

    static void key(int keyCode) {
        press(keyCode);
        release(keyCode);
    }

    static void press(int keyCode) {
        display().keyPressed(keyCode);
        handled();
    }

    static void release(int keyCode) {
        display().keyReleased(keyCode);
        handled();
    }

    static void touch(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        handled();
    }

    /** One frame: paints a screen, as the host does on the event thread, into a picture of the screen. */
    static Image frame(Consumer<Graphics> paint) {
        // A new mutable image starts all white (MIDP), so anything painted shows as non-white.
        Image screen = Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        run(() -> paint.accept(screen.getGraphics()));
        return screen;
    }

    static int pixel(Image screen, int x, int y) {
        int[] argb = new int[1];
        screen.getRGB(argb, 0, 1, x, y, 1, 1);
        // Drops alpha, so colours compare as 0xRRGGBB.
        return argb[0] & 0xffffff;
    }

    static List<String> commands() {
        List<String> labels = new ArrayList<>();
        run(() -> {
            // Commands are read on the event thread, so the UI is not read while it changes.
            for (Object command : display().getCurrentUI().getCommandsUI()) {
                labels.add(((CommandUI) command).getCommand().getLabel());
            }
        });
        return labels;
    }

    /** Chooses the current screen's command with this label, as its soft key does. */
    static void command(String label) {
        run(() -> {
            for (Object ui : display().getCurrentUI().getCommandsUI()) {
                Command command = ((CommandUI) ui).getCommand();
                if (command.getLabel().equals(label)) {
                    display().commandAction(command, current());
                }
            }
        });
    }

    /** The next URL that the MIDlet asks the device to open (the host reports it on a thread of its own). */
    static String nextUrl() {
        try {
            // Gives null after 5 seconds with no request, so an assertEquals fails rather than
            // hangs.
            return urls.poll(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
