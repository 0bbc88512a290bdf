/* Stand-in for the outside library (see README): the view, holding variables, targets, elements and listeners. */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  /** An action: "target.method()", or "method()" / method("arg") on the view itself. */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The name and frame of a host window are not used: every window of this view opens on its own. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Windows open on this screen, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** The web start's hook: nothing here uses it. */
  public void setUserCodebase(URL url) { }

  /** There is no element menu in this stand-in. */
  public void addElementsMenuEntries() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public boolean isUpdateSimulation() { return updateSimulation; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  boolean hasValue(String name) { return values.containsKey(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  /** The user changed a variable: sets it and runs its listeners. */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Copies the view variable into the model. */
  public void apply(String variable) { read(variable); }

  public void read(String variable) { }

  public void propagateValues() { }

  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  /** A binding's current value: a variable, or the value of "target.method()". */
  Object evaluate(String binding) {
    return binding.contains("(") ? invoke(binding) : values.get(binding);
  }

  /** Runs an action and returns the method's value; a null action does nothing. */
  public Object invoke(String action) {
    if (action == null) return null;
    Matcher m = ACTION.matcher(action.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = m.group(1) == null ? this : targets.get(m.group(1));
    try {
      Method method = m.group(3) == null ? target.getClass().getMethod(m.group(2))
          : target.getClass().getMethod(m.group(2), String.class);
      method.setAccessible(true);
      return m.group(3) == null ? method.invoke(target) : method.invoke(target, m.group(3));
    } catch (InvocationTargetException e) {
      throw new RuntimeException(action, e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(action, e);
    }
  }

  public void update() {
    propagateValues();
    for (ControlElement element : new ArrayList<>(elements.values())) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
    for (ControlElement element : elements.values()) element.reset();
  }
}
