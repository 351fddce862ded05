/*
 * Gives the JVM a Server class whose main, equals, toString, hashCode and clone forward to
 * functions held in Clojure vars of the clojure-lsp.server namespace. Loading the class runs the
 * Clojure code at /briberex/server, which can define those functions. Each of these methods calls
 * its var's function when the var is bound and non-null, and otherwise falls back to Object's
 * behaviour; main instead throws.
 */
package briberex;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class Server {

  /**
   * Static fields initialise before the static block, so these vars exist even if the loaded code
   * never defines them.
   */
  private static final Var mainVar = Var.internPrivate("clojure-lsp.server", "-main");

  private static final Var equalsVar = Var.internPrivate("clojure-lsp.server", "-equals");

  private static final Var toStringVar = Var.internPrivate("clojure-lsp.server", "-toString");

  private static final Var hashCodeVar = Var.internPrivate("clojure-lsp.server", "-hashCode");

  private static final Var cloneVar = Var.internPrivate("clojure-lsp.server", "-clone");

  static {
    try {
      Util.loadWithClass("/briberex/server", Server.class);
    } catch (Exception e) {
      // A failed load is rethrown unchecked, so initialising Server fails.
      throw Util.sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (equalsVar.isBound()) {
      var __fn = equalsVar.get();
      if (__fn != null) {
        // The result is cast and unboxed, so anything but a Boolean fails here.
        return (boolean)((IFn)__fn).invoke(this, obj);
      }
    }
    return super.equals(obj);
  }

  @Override
  public String toString() {
    if (toStringVar.isBound()) {
      var __fn = toStringVar.get();
      if (__fn != null) {
        return (String)((IFn)__fn).invoke(this);
      }
    }
    return super.toString();
  }

  @Override
  public int hashCode() {
    if (hashCodeVar.isBound()) {
      var __fn = hashCodeVar.get();
      if (__fn != null) {
        Number result = (Number)((IFn)__fn).invoke(this);
        // intValue truncates a long result to its low 32 bits.
        return result.intValue();
      }
    }

    return super.hashCode();
  }

  @Override
  public Object clone() {
    if (cloneVar.isBound()) {
      var __fn = cloneVar.get();
      if (__fn != null) {
        Object result = ((IFn)__fn).invoke(this);
        return result;
      }
    }
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Server does not implement Cloneable, so this fallback reaches here and rethrows unchecked.
      throw sneakyThrow(e);
    }
  }

  public static void main(String[] args) {

    if (mainVar.isBound()) {
      var __fn = mainVar.get();
      if (__fn != null) {
        // An empty args array gives a null seq, so -main is applied to no arguments.
        ISeq __args = RT.seq((Object[]) args);
        ((IFn)__fn).applyTo(__args);
        return;
      }
    }
    throw new UnsupportedOperationException("clojure-lsp.server/-main not defined");
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
