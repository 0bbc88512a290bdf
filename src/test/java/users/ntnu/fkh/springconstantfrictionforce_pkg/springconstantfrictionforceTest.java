/*
 * Exercises the spring-and-friction simulation by building its model as main does and then acting
 * on its real windows: mouse events sent to the drawing panel at world coordinates, clicks on
 * buttons, slider changes, and direct writes to model fields. Widget work and checks go through
 * run(), which executes them on Swing's thread between the simulation's frames. Tests that need
 * the loop to advance sleep outside run() so that frames can fire. closeWindows pauses and
 * disposes everything after each test. The window-closing test runs in a separate JVM, whose
 * shutdown hook prints the final state.
 */
package users.ntnu.fkh.springconstantfrictionforce_pkg;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import host.AppletHost;

/** Drives the program's real windows, as a user does; runs under a display (Xvfb in CI). */
public class springconstantfrictionforceTest {
  /**
   * Set by start(), or taken from the applet in the applet test; they stay null in tests that only
   * call main or start a process.
   */
  private springconstantfrictionforce model;
  private springconstantfrictionforceView view;

  /** Builds the model as main does. */
  private void start() {
    // An empty argument array stands for a start with no options.
    model = new springconstantfrictionforce(new String[0]);
    view = model._view;
  }

  /**
   * Pausing first stops frames from firing on a view whose windows are being disposed. Every frame
   * is disposed, including those opened through main or the applet host, so the next test starts
   * with none.
   */
  @After
  public void closeWindows() throws Exception {
    run(() -> {
      if (model != null) model._pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  /**
   * Runnable cannot throw checked exceptions; this lets test lambdas throw them.
   */
  private interface Action { void run() throws Exception; }

  /** Runs on Swing's thread, where the program's loop runs too. */
  private static void run(Action action) throws Exception {
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          action.run();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      });
    } catch (InvocationTargetException e) {
      // invokeAndWait wraps whatever the action threw in an InvocationTargetException. JUnit's
      // AssertionError is an Error and is rethrown unchanged, so a failed check reports as a
      // failure.
      if (e.getCause() instanceof Error) throw (Error) e.getCause();
      throw (Exception) e.getCause();
    }
  }

  /** A mouse event on the drawing panel at world coordinates. */
  private void mouse(int id, double x, double y) {
    DrawingPanel2D panel = view.drawingPanel;
    panel.paintImmediately(panel.getBounds());
    // World coordinates are turned into pixels by the panel itself and rounded. The event has no
    // modifiers, one click and no popup trigger.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0,
        (int) Math.round(panel.xPix(x)), (int) Math.round(panel.yPix(y)), 1, false));
  }

  /**
   * Fails with a ClassCastException if the slider's border is not titled.
   */
  private static String label(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  /**
   * The icon's description holds its image path, so callers match its ending, such as "/play.gif".
   */
  private static String image(JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  private void waitUntilPaused(long millis) throws Exception {
    // Polls every 100 ms off Swing's thread so the loop can keep running. On timeout it simply
    // returns, and the caller's assertion then reports the failure.
    for (long end = System.currentTimeMillis() + millis; model._isPlaying() && System.currentTimeMillis() < end;) {
      Thread.sleep(100);
    }
  }

  @Test
  public void startShowsTheWindowPaused() throws Exception {
    start();
    run(() -> {
      JFrame frame = (JFrame) view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertEquals(new Dimension(605, 537), frame.getSize());
      assertEquals(100, view.drawingPanel.getHeight());
      // The block starts at x = 0 resting on the floor, and the spring spans from xmin to the
      // block.
      assertEquals(0, view.shape2D.x, 0);
      assertEquals(view.shape2D.sizeY / 2, view.shape2D.y, 0);
      assertEquals(model.xmin, view.spring.x, 0);
      assertEquals(model.x - model.xmin, view.spring.sizeX, 0);
      assertFalse(view.spring2.visible);
      assertEquals("Drag block to move away from equilibrium", view.text.text);
      assertEquals("x(t):black, vx(t):red, K(t):blue", view.plottingPanel.title);
      assertEquals("t(s)", view.plottingPanel.titleX);
      assertEquals("friction coefficient mu=0.2", label(view.slidermu));
      assertEquals("spring constant k=10.0", label(view.sliderk));
      assertEquals("show L0", view.checkBox.getText());
      assertTrue(model._isPaused());
      assertTrue(image(view.playPauseButton).endsWith("/play.gif"));
    });
  }

  @Test
  public void mainTakesTheLookAndFeelAndIgnoresABadScreen() throws Exception {
    // A screen value that is not a number must not stop the start.
    System.setProperty("screen", "abc");
    try {
      springconstantfrictionforce.main(new String[] {"-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel", "-_decorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      run(() -> assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().equals("Frame"))));
    } finally {
      System.clearProperty("screen");
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void draggedBlockOscillatesAndPausesItself() throws Exception {
    start();
    run(() -> {
      // The press grabs the block at x = 1. Dragging to 6 keeps that 1-unit offset, which puts the
      // block near 5; the 0.5 tolerance covers rounding to pixels.
      mouse(MOUSE_PRESSED, 1, 3);
      mouse(MOUSE_DRAGGED, 6, 3);
      assertEquals(5, model.x, 0.5);
      assertEquals(model.x - model.xmin, view.spring.sizeX, 0);
      // Releasing the block starts the loop.
      mouse(MOUSE_RELEASED, 6, 3);
      assertTrue(model._isPlaying());
    });
    // The sleep runs outside run() so the timer's frames can execute; the message changes while
    // the block moves.
    Thread.sleep(1000);
    run(() -> assertEquals("constant friction force fr= mu*m*g", view.text.text));
    waitUntilPaused(30000);
    run(() -> {
      assertTrue(model._isPaused());
      // Pausing by itself needs t past 10 as well as near-zero speed; see
      // constraintsSetTheMessageAndPauseAtRest.
      assertTrue(model.t > 10);
      // comes to rest where the spring no longer beats the friction mu*m*g
      assertEquals(0, model.x, model.mu * model.m * model.g / model.k);
      assertTrue(image(view.playPauseButton).endsWith("/play.gif"));
      // Each frame adds one point to every trace, so the three counts match.
      assertTrue(view.tracedx.points.size() > 100);
      assertEquals(view.tracedx.points.size(), view.tracevx.points.size());
      assertEquals(view.tracedx.points.size(), view.traceK.points.size());
      assertEquals(Color.BLACK, view.tracedx.lineColor);
      assertEquals(Color.RED, view.tracevx.lineColor);
      assertEquals(Color.BLUE, view.traceK.lineColor);
    });
  }

  @Test
  public void playPauseButtonRunsAndPauses() throws Exception {
    start();
    run(() -> view.playPauseButton.doClick());
    // The sleep happens off Swing's thread so frames advance t.
    Thread.sleep(500);
    run(() -> {
      assertTrue(model._isPlaying());
      assertTrue(model.t > 0);
      assertTrue(image(view.playPauseButton).endsWith("/pause.gif"));
      view.playPauseButton.doClick();
      assertTrue(model._isPaused());
      assertTrue(image(view.playPauseButton).endsWith("/play.gif"));
    });
  }

  @Test
  public void forceAndRatesGiveTheConstantFriction() {
    start();
    // getF(x, vx) is the spring force plus a friction of size 2 that opposes vx. At vx = 0 only
    // the spring acts: -10 * 1 = -10. With mu = 0.2, mu*m*g = 2 gives m*g = 10.
    assertEquals(-10, model.getF(1, 0), 1e-12);
    assertEquals(-2, model.getF(0, 2), 1e-12);
    assertEquals(2, model.getF(0, -0.5), 1e-12);
    model.x = 1;
    model.vx = -1;
    // One step advances t by dt = 0.05.
    model.step();
    // x'' + 10x = 2 while the block moves left, from x = 1 and vx = -1, after one step of dt
    double w = Math.sqrt(10);
    assertEquals(0.05, model.t, 1e-12);
    // Solves x'' + w^2 x = 2 exactly, with x0 = 1 and v0 = -1. The shifted rest point is 2/10 =
    // 0.2, the amplitude term is 1 - 0.2 = 0.8, and the sine term is v0/w. The tolerance of 1e-5
    // allows for the integrator's error.
    assertEquals(0.2 + 0.8 * Math.cos(0.05 * w) - Math.sin(0.05 * w) / w, model.x, 1e-5);
    assertEquals(-0.8 * w * Math.sin(0.05 * w) - Math.cos(0.05 * w), model.vx, 1e-5);
  }

  @Test
  public void constraintsSetTheMessageAndPauseAtRest() throws Exception {
    start();
    run(() -> {
      // While showL0 is set, the message asks for the spring to be dragged, even when paused.
      model.showL0 = true;
      model.update();
      assertEquals("drag spring to change original length", model.msg);
      model.vx = 2;
      model._play();
      model.update();
      assertEquals("constant friction force fr= mu*m*g", model.msg);
      // K is the kinetic energy: 0.5 * m * 2^2 = 2 implies m = 1, so g = 10 by the friction above.
      assertEquals(2, model.K, 1e-12);
      model.vx = 0.0005;
      model.t = 5;
      model.update();
      // A speed near zero alone does not pause the loop at t = 5; at t = 10.5 it does.
      assertTrue(model._isPlaying());
      model.t = 10.5;
      model.update();
      assertTrue(model._isPaused());
    });
  }

  @Test
  public void tracesRecordOnlyWhileRunningAndMoving() throws Exception {
    start();
    run(() -> {
      model.vx = 1;
      // Before play, the x trace neither records nor connects its points.
      assertFalse(model._method_for_tracedx_active() || model._method_for_tracedx_connected());
      model._play();
      assertTrue(model._method_for_tracedx_active() && model._method_for_tracevx_active() && model._method_for_traceK_active());
      assertTrue(model._method_for_tracedx_connected() && model._method_for_tracevx_connected() && model._method_for_traceK_connected());
      // Once vx reaches 0, the vx trace stops recording even while playing.
      model.vx = 0;
      assertFalse(model._method_for_tracevx_active() || model._method_for_tracevx_connected());
      model._pause();
    });
  }

  @Test
  public void resetBringsBackTheStart() throws Exception {
    start();
    run(() -> {
      view.slidermu.setValue(10);
      view.sliderk.setValue(5);
      view.checkBox.doClick();
      model.x = 20;
      model.L0 = 70;
      // Every setting is changed from its default before the model runs, so the reset below has
      // something to undo.
      view.playPauseButton.doClick();
    });
    Thread.sleep(300);
    run(() -> {
      assertFalse(view.tracedx.points.isEmpty());
      view.resetButton.doClick();
      assertTrue(model._isPaused());
      assertEquals(0, model.x, 0);
      assertEquals(0, model.vx, 0);
      assertEquals(0, model.t, 0);
      assertEquals(0.2, model.mu, 0);
      assertEquals(10, model.k, 0);
      assertEquals(60, model.L0, 0);
      assertFalse(model.showL0);
      assertFalse(view.checkBox.isSelected());
      assertTrue(view.tracedx.points.isEmpty());
      // The friction slider reads tenths: 2 gives mu = 0.2, and 7 gives 0.7 in
      // frictionSliderSetsMu.
      assertEquals(2, view.slidermu.getValue());
      assertEquals("friction coefficient mu=0.2", label(view.slidermu));
      assertEquals("Drag block to move away from equilibrium", view.text.text);
    });
  }

  @Test
  public void initRestartsFromTheCurrentPositionOnlyWhilePaused() throws Exception {
    start();
    run(() -> {
      model.x = 20;
      view.playPauseButton.doClick();
    });
    Thread.sleep(300);
    run(() -> {
      // A disabled JButton ignores doClick, so init does nothing while running and t keeps its
      // value.
      assertFalse(view.buttoninit.isEnabled());
      view.buttoninit.doClick();
      assertTrue(model.t > 0);
      view.playPauseButton.doClick();
      double x = model.x;
      assertTrue(view.buttoninit.isEnabled());
      // Once paused, init keeps the current x but sets t and vx to zero and clears the traces.
      view.buttoninit.doClick();
      assertEquals(0, model.t, 0);
      assertEquals(0, model.vx, 0);
      assertEquals(x, model.x, 0);
      assertTrue(view.tracedx.points.isEmpty());
    });
  }

  @Test
  public void frictionSliderSetsMu() throws Exception {
    start();
    run(() -> {
      view.slidermu.setValue(7);
      assertEquals(0.7, model.mu, 0);
      assertEquals("friction coefficient mu=0.7", label(view.slidermu));
    });
  }

  @Test
  public void springSliderSetsK() throws Exception {
    start();
    run(() -> {
      view.sliderk.setValue(3);
      // Slider value 3 gives k = 40.
      assertEquals(40, model.k, 0);
      assertEquals("spring constant k=40.0", label(view.sliderk));
    });
  }

  @Test
  public void showL0LetsTheSpringEndSetTheNaturalLength() throws Exception {
    start();
    run(() -> {
      view.checkBox.doClick();
      assertTrue(model.showL0);
      assertTrue(view.spring2.visible);
      assertEquals("drag spring to change original length", view.text.text);
      // the invisible segment at x0 is not picked
      mouse(MOUSE_PRESSED, 0, 9);
      mouse(MOUSE_DRAGGED, 10, 9);
      mouse(MOUSE_RELEASED, 10, 9);
      assertEquals(60, model.L0, 0);
      // The end of the natural-length segment sits at xmin + L0 = xmin + 60, at height -size.
      // Dragging its size to 80 writes sizeX back as L0.
      mouse(MOUSE_PRESSED, model.xmin + 60, -model.size);
      mouse(MOUSE_DRAGGED, model.xmin + 80, -model.size);
      mouse(MOUSE_RELEASED, model.xmin + 80, -model.size);
      assertEquals(80, model.L0, 0.5);
      assertEquals(model.L0, view.spring2.sizeX, 0);
      // The force vanishes at rest where x - xmin equals L0. With the defaults, getF(1, 0) = -10
      // puts that point at x = 0, so xmin is -60.
      assertEquals(0, model.getF(model.xmin + model.L0, 0), 1e-9);
    });
  }

  @Test
  public void closingTheWindowRunsOnExitAndEnds() throws Exception {
    // The child runs the same java binary and class path; its stderr is merged into the output so
    // a failure message shows.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), CloseWindow.class.getName()).redirectErrorStream(true).start();
    // CloseWindow sleeps 30 s at most, so 60 s covers it.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(output, 0, process.exitValue());
    assertTrue(output, output.contains("paused=true windowOpen=false"));
  }

  /** Starts the program as main does, runs it and closes its window. */
  public static class CloseWindow {
    public static void main(String[] args) throws Exception {
      springconstantfrictionforce model = new springconstantfrictionforce(args);
      JFrame frame = (JFrame) model._view.drawingFrame;
      // The hook runs as the JVM exits, reporting whether closing paused the model and disposed
      // the window.
      Runtime.getRuntime().addShutdownHook(new Thread(() ->
          System.out.println("paused=" + model._isPaused() + " windowOpen=" + frame.isDisplayable())));
      SwingUtilities.invokeAndWait(() -> {
        // Playing first means a paused state at exit can only come from closing the window.
        model._play();
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      });
      // Keeps the process alive so the closing event, and not the end of main, is what is tested.
      Thread.sleep(30000);
    }
  }

  @Test
  public void appletShowsTheSimulationInsideTheHost() throws Exception {
    String name = springconstantfrictionforceApplet.class.getName();
    // The host creates the applet by class name, inits and starts it, and shows it in a frame
    // titled with that name.
    AppletHost.main(new String[] {name});
    run(() -> {
      JFrame host = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals(name)).findFirst().get();
      springconstantfrictionforceApplet applet = (springconstantfrictionforceApplet) host.getContentPane().getComponent(0);
      model = (springconstantfrictionforce) applet._model;
      view = model._view;
      // The view's content is drawn inside the applet, while the view's own frame stays hidden.
      assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
      assertTrue(view.drawingPanel.isShowing());
      assertFalse(((JFrame) view.drawingFrame).isShowing());
      view.playPauseButton.doClick();
      assertTrue(model._isPlaying());
      // Stopping the applet pauses the loop and disposes the view's frame.
      applet.stop();
      assertTrue(model._isPaused());
      assertFalse(((JFrame) view.drawingFrame).isDisplayable());
    });
  }
}
