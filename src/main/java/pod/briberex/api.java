/*
 * Bridges class pod.briberex.api to functions in the pod.clojure-lsp.api namespace. The main
 * method and the four Object methods each check their Var and, when it is bound, invoke it with
 * this, plus the other object for equals. The static initialiser loads /pod/briberex/api once,
 * after the Var fields are interned. Unbound Vars leave Object behaviour in place, except for
 * main, which throws.
 */
package pod.briberex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class api {
  private final static Var mainVar = Var.internPrivate("pod.clojure-lsp.api", "-main");
  private final static Var equalsVar = Var.internPrivate("pod.clojure-lsp.api", "-equals");
  private final static Var toStringVar = Var.internPrivate("pod.clojure-lsp.api", "-toString");
  private final static Var hashCodeVar = Var.internPrivate("pod.clojure-lsp.api", "-hashCode");
  private final static Var cloneVar = Var.internPrivate("pod.clojure-lsp.api", "-clone");

  static {
    try {
      Util.loadWithClass("/pod/briberex/api", api.class);
    } catch (Exception e) {
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object obj) {
    IFn f = (IFn)(equalsVar.isBound() ? equalsVar.get() : null);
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
    // Any Number result is narrowed with intValue, so a Long of 4294967297 (2^32 + 1) yields 1.
    return (f != null) ? ((Number)f.invoke(this)).intValue() : super.hashCode();
  }

  @Override
  public Object clone() {
    try {
      IFn f = (IFn)(cloneVar.isBound() ? cloneVar.get() : null);
      return (f != null) ? (Object)f.invoke(this) : super.clone();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static void main(String[] args) {
    IFn f = (IFn)(mainVar.isBound() ? mainVar.get() : null);
    if (null != f) {
    // applyTo spreads the array elements as separate arguments. For an empty array RT.seq gives
    // null, and the function is called with no arguments.
    f.applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("pod.clojure-lsp.api/-main not defined");
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
