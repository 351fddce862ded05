/*
 * Class initialisation interns five Vars in valsavex.main and then loads the /valsavex/main
 * resource. Lookups happen at each call, not at load, so the methods follow whatever those Vars
 * hold when they are invoked.
 */
package valsavex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Every method forwards to a Var in the valsavex.main namespace and falls back to Object behaviour
 * while that Var is unbound.
 */
public class main {
  private final static Var mainVar = Var.internPrivate("valsavex.main", "-main");
  private final static Var equalsVar = Var.internPrivate("valsavex.main", "-equals");
  private final static Var toStringVar = Var.internPrivate("valsavex.main", "-toString");
  private final static Var hashCodeVar = Var.internPrivate("valsavex.main", "-hashCode");
  private final static Var cloneVar = Var.internPrivate("valsavex.main", "-clone");

  static {
    try {
      Util.loadWithClass("/valsavex/main", main.class);
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object obj) {
    IFn f = (IFn)(equalsVar.isBound() ? equalsVar.get() : null);
    // The result is cast to Boolean and unboxed, so a function returning nil raises
    // NullPointerException and a non-Boolean result raises ClassCastException.
    return (f != null) ? (Boolean)f.invoke(this, obj) : super.equals(obj);
  }

  @Override
  public String toString() {
    IFn f = (IFn)(toStringVar.isBound() ? toStringVar.get() : null);
    return (f != null) ? (String)f.invoke(this) : super.toString();
  }

  @Override
  public int hashCode() {
    IFn f = (IFn)(hashCodeVar.isBound() ? hashCodeVar.get() : null);
    return (f != null) ? ((Number)f.invoke(this)).intValue() : super.hashCode();
  }

  @Override
  public Object clone() {
    try {
      IFn f = (IFn)(cloneVar.isBound() ? cloneVar.get() : null);
      // Without a bound -clone this reaches Object.clone, which throws CloneNotSupportedException
      // unless the class implements Cloneable. The catch turns that checked exception into an
      // undeclared throw.
      return (f != null) ? (Object)f.invoke(this) : super.clone();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static void main(String[] args) {
    IFn f = (IFn)(mainVar.isBound() ? mainVar.get() : null);
    if (null != f) {
    f.applyTo(RT.seq(args));
    } else {
      // Reached whenever -main is unbound at call time; args are not inspected on this path.
      throw new UnsupportedOperationException("valsavex.main/-main not defined");
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
