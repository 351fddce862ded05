/*
 * Loads a Clojure namespace that analyzes re-frame style registrations and subscriptions, binding
 * six vars in `load` after the same namespace setup as its sibling loader. A shared atom `counter`
 * starts at 0, and `new-id!` increments it, so each registration context gets a distinct string
 * id. `analyze-reg` and `analyze-reg-sub` wrap the context with `with-context`, which records the
 * name expression, the defining form and a fresh id under `:context`, and then hand the arguments
 * to the general `analyze-children`. `analyze-reg-sub` pulls each `:<-` signal out of its
 * arguments and analyzes it through `analyze-subscribe` before analyzing the rest. `counter` must
 * be bound before `new-id!` is called, which the binding order in `load` ensures.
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

public class re_frame__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;

   public static Var const__5;
   public static AFn const__11;
   public static Var const__12;
   /**
    * Initial value of the `counter` atom, as a long so that `inc` keeps producing longs.
    */
   public static Object const__13;
   public static Var const__14;
   public static AFn const__18;
   public static Var const__19;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__31;
   public static Var const__32;
   public static AFn const__35;

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
      ((IFn)new re_frame$loading__6737__auto____27359()).invoke();
      // Symbol equality ignores metadata, so the `:no-doc` on `const__1` plays no part in this
      // check.
      if(!((Symbol)const__1).equals(const__4)) {
         // `commute` needs a running transaction; checked exceptions are rethrown unchecked
         // through `sneakyThrow`.
         try {LockingTransaction.runInTransaction((Callable)new re_frame$fn__27361());} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
      }

      Var counter = const__5;
      counter.setMeta((IPersistentMap)const__11);
      // Creates a new atom each time `load` runs, so reloading the namespace restarts ids at 1.
      counter.bindRoot(((IFn)const__12.getRawRoot()).invoke(const__13));
      Var newId = const__14;
      newId.setMeta((IPersistentMap)const__18);
      // Bound after `counter` because this function dereferences that var to reach the atom.
      newId.bindRoot(new re_frame$new_id_BANG_());
      Var withContext = const__19;
      withContext.setMeta((IPersistentMap)const__23);
      withContext.bindRoot(new re_frame$with_context());
      Var analyzeReg = const__24;
      analyzeReg.setMeta((IPersistentMap)const__27);
      analyzeReg.bindRoot(new re_frame$analyze_reg());
      Var analyzeSubscribe = const__28;
      analyzeSubscribe.setMeta((IPersistentMap)const__31);
      analyzeSubscribe.bindRoot(new re_frame$analyze_subscribe());
      Var analyzeRegSub = const__32;
      analyzeRegSub.setMeta((IPersistentMap)const__35);
      analyzeRegSub.bindRoot(new re_frame$analyze_reg_sub());

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "clj-kondo.impl.analyzer.re-frame")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE}));
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "counter");
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
      const__12 = (Var)RT.var("clojure.core", "atom");
      const__13 = 0L;
      const__14 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "new-id!");
      const__18 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), 9, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
      const__19 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "with-context");
      // Marks `with-context` `:private`; the other analyzers reach it directly through
      // `const__19`.
      const__23 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "name-expr"), Symbol.intern((String)null, "fq-def"))})), RT.keyword((String)null, "line"), 12, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
      const__24 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "analyze-reg");
      const__27 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "expr"), Symbol.intern((String)null, "fq-def"))})), RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
      const__28 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "analyze-subscribe");
      const__31 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "expr"), Symbol.intern((String)null, "ns"))})), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
      const__32 = (Var)RT.var("clj-kondo.impl.analyzer.re-frame", "analyze-reg-sub");
      const__35 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "expr"), Symbol.intern((String)null, "fq-def"))})), RT.keyword((String)null, "line"), 43, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "elvemex/impl/analyzer/re_frame.clj"});
   }

   static {
      __init0();
      // The pushed thread bindings are popped in the `finally`, so they stay balanced even if
      // `load` throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.analyzer.re_frame__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}

/** Refers clojure.core into the namespace. */
final class re_frame$loading__6737__auto____27359 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class re_frame$fn__27361 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(re_frame__init.const__1));}
}

/** (new-id!): the next registration id, as text. */
final class re_frame$new_id_BANG_ extends AFunction {
/**
 * `swap` applies `inc` atomically and returns the new value, so concurrent callers get distinct
 * ids: the first call yields "1", the next "2".
 */
public Object invoke(){return String.valueOf(((Atom)re_frame__init.const__5.deref()).swap(RT.var("clojure.core", "inc")));}
}

/** (with-context ctx name-expr fq-def): ctx for a registration whose name keyword is name-expr. */
final class re_frame$with_context extends AFunction {
public Object invoke(Object ctx, Object nameExpr, Object fqDef){
// Replaces any existing `:context` in `ctx` wholly instead of merging into it. Each call takes a
// fresh id, so two registrations never share one.
return RT.assoc(RT.assoc(RT.assoc(ctx, Keyword.intern("reg-name"), nameExpr), Keyword.intern("reg"), fqDef),
  Keyword.intern("context"), RT.map(Keyword.intern("re-frame.core"), RT.map(Keyword.intern("id"), re_frame__init.const__14.invoke())));
}
}

/** (analyze-reg ctx expr fq-def): a registration; its name keyword gets :reg fq-def. */
final class re_frame$analyze_reg extends AFunction {
public Object invoke(Object ctx, Object expr, Object fqDef){
// Drops the head symbol, so the first remaining argument is the registration's name expression.
ISeq args = RT.next(RT.get(expr, Keyword.intern("children")));
// The name expression is analyzed along with the other arguments, all under the derived context.
return RT.var("elvemex.impl.analyzer", "analyze-children").invoke(re_frame__init.const__19.invoke(ctx, RT.first(args), fqDef), args);
}
}

/** (analyze-subscribe ctx expr ns): the query of a subscription, (subscribe [::name ...]) or a [::name] signal. */
final class re_frame$analyze_subscribe extends AFunction {
public Object invoke(Object ctx, Object expr, Object ns){
ISeq kids = RT.seq(RT.get(expr, Keyword.intern("children")));
// Drops a leading symbol such as `subscribe` in `(subscribe [::x])`. A signal vector `[::x]`
// starts with a keyword, so its children are analyzed as they are.
if(RT.get(RT.first(kids), Keyword.intern("value")) instanceof Symbol) kids = kids.next();
// The context is passed on unchanged, so a subscription gets no id of its own.
return RT.var("elvemex.impl.analyzer", "analyze-children").invoke(ctx, kids);
}
}

/** (analyze-reg-sub ctx expr fq-def): reg-sub, whose :<- signal vectors are subscriptions. */
final class re_frame$analyze_reg_sub extends AFunction {
public Object invoke(Object ctx, Object expr, Object fqDef){
ISeq args = RT.next(RT.get(expr, Keyword.intern("children")));
// Built once, so every argument of one `reg-sub` shares the same id.
Object c = re_frame__init.const__19.invoke(ctx, RT.first(args), fqDef);
PersistentVector rest = PersistentVector.EMPTY;
for(ISeq s = args; s != null; s = s.next()){
  Object k = RT.get(s.first(), Keyword.intern("k"));
  // A `:<-` followed by another node makes that node a subscription, and both are left out of
  // `rest`. A trailing `:<-` with nothing after it falls through and is kept in `rest`.
  if(Keyword.intern("<-").equals(k) && s.next() != null){
    s = s.next();
    // The third argument, `ns`, is passed as null here.
    re_frame__init.const__28.invoke(c, s.first(), null);
  } else rest = rest.cons(s.first());
}
// `PersistentVector.cons` appends, so the remaining nodes keep their original order, and the name
// expression stays first.
return RT.var("elvemex.impl.analyzer", "analyze-children").invoke(c, rest);
}
}
