/*
 * Loads a Clojure namespace when the class initializes and binds its one analyzer function, which
 * handles `import-vars` forms. The static block fills the constants with `__init0`, pushes
 * namespace and loader thread bindings, runs `load`, and pops the bindings in a `finally`. `load`
 * switches to the namespace, resets its metadata, refers `clojure.core`, and adds the namespace to
 * `*loaded-libs*` unless it is `clojure.core` itself. It then binds `analyze-import-vars`. That
 * function reads each argument of the form and registers every imported name as a var of the
 * current namespace, tagged with the namespace it came from.
 */
package elvemex.impl.analyzer;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import clojure.lang.*;

public class potemkin__init {
   public static Var const__0;
   /**
    * Namespace symbol carrying `:no-doc` metadata; it is passed to `in-ns` and also conj'ed into
    * `*loaded-libs*` by `potemkin$fn__27312`.
    */
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;

   public static Var const__5;
   public static AFn const__13;

   /**
    * Reads only the `const__` fields, so `__init0` must have run first; the static block
    * guarantees this order.
    */
   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
      ((IFn)new potemkin$loading__6737__auto____27310()).invoke();
      // Symbol equality ignores metadata, so the `:no-doc` on `const__1` does not affect this
      // comparison.
      if(!((Symbol)const__1).equals(const__4)) {
         // `commute` on the `*loaded-libs*` ref needs a running transaction; a checked exception
         // from it is rethrown unchecked through `sneakyThrow`.
         try {LockingTransaction.runInTransaction((Callable)new potemkin$fn__27312());} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
      }

      Var analyzeImportVars = const__5;
      // Metadata is set before the root is bound, so the var carries its arglists and source
      // position once the function becomes visible.
      analyzeImportVars.setMeta((IPersistentMap)const__13);
      analyzeImportVars.bindRoot(new potemkin$analyze_import_vars());

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "clj-kondo.impl.analyzer.potemkin")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE}));
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("clj-kondo.impl.analyzer.potemkin", "analyze-import-vars");
      const__13 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "expr"), Symbol.intern((String)null, "ctx-with-linters-disabled"), Symbol.intern((String)null, "defined-by"))})), RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/potemkin.clj"});
   }

   static {
      __init0();
      // Sets up thread bindings that must be balanced; the `finally` below pops them even when
      // `load` throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.analyzer.potemkin__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}

/** Refers clojure.core into the namespace. */
final class potemkin$loading__6737__auto____27310 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class potemkin$fn__27312 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(potemkin__init.const__1));}
}

/**
 * (analyze-import-vars ctx expr ctx-with-linters-disabled defined-by): (import-vars [a.b x y] c.d/z)
 * defines x, y and z in the current namespace, each also a usage of the var it imports.
 */
final class potemkin$analyze_import_vars extends AFunction {
static final String ANALYZER = "elvemex.impl.analyzer";
public Object invoke(Object ctx, Object expr, Object ctxWithLintersDisabled, Object definedBy){
// Every later analyzer call uses this derived context `c`, built from `ctx` and a vector holding
// `:unresolved-symbol`, never the raw `ctx`.
Object c = ((IFn)ctxWithLintersDisabled).invoke(ctx, RT.vector(Keyword.intern("unresolved-symbol")));
// The namespace state is dereferenced once; registrations made during the loop do not update this
// snapshot or its aliases.
IPersistentMap state = (IPersistentMap)((IDeref)RT.get(c, Keyword.intern("ns"))).deref();
Object current = state.valAt(Keyword.intern("name"));
// `next` skips the first child, the `import-vars` head, so a form with no arguments registers
// nothing and returns null.
for(ISeq s = RT.next(RT.get(expr, Keyword.intern("children"))); s != null; s = s.next()){
  Object arg = s.first(), value = RT.get(arg, Keyword.intern("value"));
  // A bare symbol such as `c.d/z` is resolved by `analyze-usage`; its `:name` becomes the local
  // var and its `:to` the imported namespace. A null usage registers nothing.
  if(value instanceof Symbol){
    IPersistentMap usage = (IPersistentMap)RT.var(ANALYZER, "analyze-usage").invoke(c, arg);
    if(usage != null) RT.var(ANALYZER, "reg-var!").invoke(c, arg, current, usage.valAt(Keyword.intern("name")), definedBy, RT.map(Keyword.intern("imported-ns"), usage.valAt(Keyword.intern("to"))));
    continue;
  }
  ISeq kids = RT.seq(RT.get(arg, Keyword.intern("children")));
  Object ns = RT.get(RT.first(kids), Keyword.intern("value"));
  // Covers vectors whose first element is not a symbol and nodes with no children, where
  // `RT.first(null)` yields null; such arguments are skipped whole.
  if(!(ns instanceof Symbol)) continue;
  // Expands an alias through the snapshot; an unknown prefix stays as written. For example, `[str
  // upper-case]` with alias `str` for `clojure.string` gives `clojure.string`.
  Object full = RT.get(state.valAt(Keyword.intern("aliases")), ns, ns);
  for(ISeq v = RT.next(kids); v != null; v = v.next()){
    Object name = RT.get(v.first(), Keyword.intern("value"));
    // Non-symbol elements, such as keywords inside the vector, are ignored without stopping the
    // loop.
    if(!(name instanceof Symbol)) continue;
    // The usage of full/name, written as name alone.
    RT.var(ANALYZER, "analyze-usage").invoke(c, RT.assoc(v.first(), Keyword.intern("value"), Symbol.intern(full.toString(), name.toString())));
    // Registers the unqualified name, for example `x` from `[a.b x y]`, in the current namespace,
    // with `:imported-ns` set to the expanded namespace.
    RT.var(ANALYZER, "reg-var!").invoke(c, v.first(), current, name, definedBy, RT.map(Keyword.intern("imported-ns"), full));
  }
}
return null;
}
}
