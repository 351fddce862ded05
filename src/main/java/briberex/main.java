/*
 * Routes the JVM entry point and the Object methods of class main to Clojure functions held in
 * Vars of the clojure-lsp.main namespace. Class initialisation first interns those Vars, then
 * loads the /briberex/main resource. Each call looks its Var up again, so a binding made later by
 * that load is picked up. While a Var is unbound, each Object method falls back to the inherited
 * one, and main throws.
 */
package briberex;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class main {
  private final static Var mainVar = Var.internPrivate("clojure-lsp.main", "-main");
  private final static Var equalsVar = Var.internPrivate("clojure-lsp.main", "-equals");
  private final static Var toStringVar = Var.internPrivate("clojure-lsp.main", "-toString");
  private final static Var hashCodeVar = Var.internPrivate("clojure-lsp.main", "-hashCode");
  private final static Var cloneVar = Var.internPrivate("clojure-lsp.main", "-clone");

  static {
    try {
      // Static field initialisers run before this block, so all five Vars already exist when the
      // load runs. Any failure is rethrown unchecked and aborts class initialisation.
      Util.loadWithClass("/briberex/main", main.class);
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
    f.applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("clojure-lsp.main/-main not defined");
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

}
