/*
 * Loads a Clojure namespace whose functions build quote-style syntax nodes, and wires those
 * functions into Vars. The static initializer first fills the const__ fields in __init0, then runs
 * load inside a pushed namespace and loader binding. load switches to the namespace, tags it,
 * refers clojure.core, records it as loaded, imports QuoteNode, and registers a print-method for
 * it. Then it binds five Vars: ->node builds a QuoteNode from four positional values, and the four
 * public constructors all funnel into ->node through const__7, each supplying its own tag, prefix
 * and symbol.
 */
package elvemex.impl.rewrite_clj.node;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.io.Writer;
import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.quote.QuoteNode;

public class quote__init {
   /**
    * The const__ fields stay null until __init0 runs, so load must not be called before it; they
    * hold the Vars, symbols and metadata maps that load reads.
    */
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static Object const__6;
   public static Var const__7;
   public static AFn const__16;
   public static Var const__17;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__25;
   public static Var const__26;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;

   static {
      // This must run first because load dereferences every const__ field.
      __init0();
      // Pushes thread bindings for *ns* and the loader; in-ns can only set *ns* when it is
      // thread-bound.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.node.quote__init").getClassLoader());

      try {
         load();
      } finally {
         // Balances the push in a finally block so the bindings are popped even when load throws.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      // Namespace.find returns the namespace that in-ns just created, and resetMeta replaces its
      // metadata with the map holding :no-doc true.
      Namespace.find((Symbol)const__1).resetMeta((IPersistentMap)const__3);
      (new quote$loading__6737__auto____23918()).invoke();
      // The namespace is added to *loaded-libs* only when it is not clojure.core.
      if(!((Symbol)const__1).equals(const__4)) {
         // commute is only legal inside a transaction, so the update runs in runInTransaction, and
         // checked exceptions are rethrown unchecked.
         try {LockingTransaction.runInTransaction((Callable)(new quote$fn__23920()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
      }

      (new quote$fn__23923()).invoke();
      ((MultiFn)const__5.getRawRoot()).addMethod(const__6, new quote$fn__23952());
      Var arrowNodeVar = quote__init.const__7;
      // Metadata is set before bindRoot, so the :private flag and arglists are already in place
      // when the function becomes visible.
      arrowNodeVar.setMeta((IPersistentMap)const__16);
      arrowNodeVar.bindRoot(new quote$__GT_node());
      Var quoteNodeVar = quote__init.const__17;
      quoteNodeVar.setMeta((IPersistentMap)const__21);
      quoteNodeVar.bindRoot(new quote$quote_node());
      Var syntaxQuoteNodeVar = quote__init.const__22;
      syntaxQuoteNodeVar.setMeta((IPersistentMap)const__25);
      syntaxQuoteNodeVar.bindRoot(new quote$syntax_quote_node());
      Var unquoteNodeVar = quote__init.const__26;
      unquoteNodeVar.setMeta((IPersistentMap)const__29);
      unquoteNodeVar.bindRoot(new quote$unquote_node());
      Var unquoteSplicingNodeVar = quote__init.const__30;
      unquoteSplicingNodeVar.setMeta((IPersistentMap)const__33);
      unquoteSplicingNodeVar.bindRoot(new quote$unquote_splicing_node());
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the same :no-doc map that const__3 later puts on the
      // namespace itself.
      const__1 = (AFn)((IObj)Symbol.intern((String)null, "clj-kondo.impl.rewrite-clj.node.quote")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE}));
      const__3 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "no-doc"), Boolean.TRUE});
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("clojure.core", "print-method");
      // Loading the class here gives print-method a class as its dispatch value.
      const__6 = RT.classForName("elvemex.impl.rewrite_clj.node.quote.QuoteNode");
      const__7 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.quote", "->node");
      const__16 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "t"), Symbol.intern((String)null, "prefix"), Symbol.intern((String)null, "sym"), Symbol.intern((String)null, "children")))), RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "elvemex/impl/rewrite_clj/node/quote.clj"});
      const__17 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.quote", "quote-node");
      const__21 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "children")))), RT.keyword((String)null, "doc"), "Create node representing a quoted form.\n   Takes either a seq of nodes or a single one.", RT.keyword((String)null, "line"), Integer.valueOf(39), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "elvemex/impl/rewrite_clj/node/quote.clj"});
      const__22 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.quote", "syntax-quote-node");
      const__25 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "children")))), RT.keyword((String)null, "doc"), "Create node representing a syntax-quoted form.\n   Takes either a seq of nodes or a single one.", RT.keyword((String)null, "line"), Integer.valueOf(49), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "elvemex/impl/rewrite_clj/node/quote.clj"});
      const__26 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.quote", "unquote-node");
      const__29 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "children")))), RT.keyword((String)null, "doc"), "Create node representing an unquoted form. (`~...`)\n   Takes either a seq of nodes or a single one.", RT.keyword((String)null, "line"), Integer.valueOf(59), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "elvemex/impl/rewrite_clj/node/quote.clj"});
      const__30 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.quote", "unquote-splicing-node");
      const__33 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "children")))), RT.keyword((String)null, "doc"), "Create node representing an unquote-spliced form. (`~@...`)\n   Takes either a seq of nodes or a single one.", RT.keyword((String)null, "line"), Integer.valueOf(69), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "elvemex/impl/rewrite_clj/node/quote.clj"});
   }
}

/** Refers clojure.core into the namespace. */
final class quote$loading__6737__auto____23918 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class quote$fn__23920 extends AFunction {
/**
 * conj adds the namespace symbol from const__1 to the set held in the *loaded-libs* Ref.
 */
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(quote__init.const__1));}
}

/** Imports the record class into the namespace. */
final class quote$fn__23923 extends AFunction {
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(QuoteNode.class);}
}

/** print-method for QuoteNode: <tag: "string">. */
final class quote$fn__23952 extends AFunction {
/**
 * IOException from the Writer is rethrown unchecked, and the method returns null.
 */
public Object invoke(Object node, Object w){try {((Writer)w).write(node.toString());} catch (java.io.IOException e) {throw Util.sneakyThrow(e);} return null;}
}

/** (->node t prefix sym children) */
final class quote$__GT_node extends AFunction {
/**
 * The four values go to the QuoteNode constructor in the same order, unchanged.
 */
public Object invoke(Object t, Object prefix, Object sym, Object children){return new QuoteNode(t, prefix, sym, children);}
}

/** The quote constructors take a seq of nodes or a single node. */
class quote$quote_node extends AFunction {
/**
 * Each instance keeps the strings for one kind of quote, so a subclass only needs to supply
 * different values.
 */
final String tag, prefix, sym;
/**
 * The no-argument form builds the plain quote with tag quote, prefix ' and symbol quote.
 */
quote$quote_node(){this("quote", "'", "quote");}
quote$quote_node(String tag, String prefix, String sym){this.tag = tag; this.prefix = prefix; this.sym = sym;}
public Object invoke(Object children){
// Calls through the ->node Var, so rebinding its root changes what every constructor builds. A
// Sequential value such as a vector or list is passed on as-is, and anything else is wrapped in a
// one-element vector. For example, quote-node given a single node n calls ->node with :quote, "'",
// the symbol quote and [n].
return quote__init.const__7.invoke(Keyword.intern(tag), prefix, Symbol.intern(sym), children instanceof Sequential ? children : RT.vector(children));
}
}

/**
 * Changes only the strings, so a call yields ->node with :syntax-quote and the backtick prefix.
 */
final class quote$syntax_quote_node extends quote$quote_node {
quote$syntax_quote_node(){super("syntax-quote", "`", "syntax-quote");}
}

/**
 * Uses the "~" prefix and the unquote tag and symbol.
 */
final class quote$unquote_node extends quote$quote_node {
quote$unquote_node(){super("unquote", "~", "unquote");}
}

/**
 * Uses the two-character "~@" prefix, along with the unquote-splicing tag and symbol.
 */
final class quote$unquote_splicing_node extends quote$quote_node {
quote$unquote_splicing_node(){super("unquote-splicing", "~@", "unquote-splicing");}
}
