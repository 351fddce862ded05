/*
 * Loads the namespace for keyword nodes: the static initializer fills the const__ fields, then
 * load() switches into the namespace, refers clojure.core, adds it to *loaded-libs*, imports
 * KeywordNode, registers its print-method and binds keyword-node. keyword-node requires a keyword
 * and passes an optional namespaced flag on to KeywordNode. Each helper class below is one step of
 * load, in call order.
 */
package elvemex.impl.rewrite_clj.node;

import clojure.lang.AFn;
import clojure.lang.AReference;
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.io.Writer;
import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.keyword.KeywordNode;

public class keyword__init
{

static public Var const__0;
static public AFn const__1;
static public AFn const__3;
static public AFn const__4;
static public Var const__5;
static public Object const__6;
static public Var const__7;
static public AFn const__16;

static{
// The constants must exist before load() dereferences them.
__init0();
// Bindings pushed here are popped in the finally block, so a failed load does not leave this
// namespace current on the thread.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.node.keyword__init").getClassLoader());
try {
    load();
} finally {
    Var.popThreadBindings();
}
}

public static void load(){
//switch to the namespace and set its metadata
((IFn)const__0.getRawRoot()).invoke(const__1);
((AReference) Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
((IFn)new keyword$loading__6737__auto____22677()).invoke();
// The condition is true unless the namespace symbol is clojure.core, so this namespace is normally
// registered.
if (!((Symbol)const__1).equals(const__4)) {
    try {
        LockingTransaction.runInTransaction((Callable)new keyword$fn__22895());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}
((IFn)new keyword$fn__22898()).invoke();
//print-method for KeywordNode
((MultiFn)const__5.getRawRoot()).addMethod(const__6, (IFn)new keyword$fn__22923());
//define keyword-node
const__7.setMeta((IPersistentMap)const__16);
// Binding happens last, after the print-method is registered, so the Var gets a root only when the
// rest of the namespace is in place.
const__7.bindRoot(new keyword$keyword_node());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)((IObj)Symbol.intern(null, "clj-kondo.impl.rewrite-clj.node.keyword")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
const__3 = (AFn)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE);
const__4 = (AFn)(Symbol.intern(null, "clojure.core"));
const__5 = (Var)RT.var("clojure.core", "print-method");
const__6 = RT.classForName("elvemex.impl.rewrite_clj.node.keyword.KeywordNode");
const__7 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.keyword", "keyword-node");
// The arglists show [k & [namespaced?]] with a :pre of keyword? on k; keyword$keyword_node
// provides this as fixed one- and two-argument arities.
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern(null, "k"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "namespaced?")))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "keyword?"), Symbol.intern(null, "k")))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "doc"), "Create node representing a keyword. If `namespaced?` is given as `true`\n   a keyword \u00e0 la `::x` or `::ns/x` (i.e. namespaced/aliased) is generated.", RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "elvemex/impl/rewrite_clj/node/keyword.clj");
}
}

/** Refers clojure.core into the namespace. */
final class keyword$loading__6737__auto____22677 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class keyword$fn__22895 extends AFunction {
/**
 * The commute runs inside the transaction started in load, because Ref changes outside a
 * transaction are not allowed.
 */
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(keyword__init.const__1));}
}

/** Imports the record class into the namespace. */
final class keyword$fn__22898 extends AFunction {
/**
 * Uses whatever namespace RT.CURRENT_NS holds, so it has to follow in-ns.
 */
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(KeywordNode.class);}
}

/** print-method for KeywordNode: <tag: "string">. */
final class keyword$fn__22923 extends AFunction {
/**
 * IOException from the Writer escapes unchecked through Util.sneakyThrow.
 */
public Object invoke(Object node, Object w){try {((Writer)w).write(node.toString());} catch (java.io.IOException e) {throw Util.sneakyThrow(e);} return null;}
}

/** (keyword-node k & [namespaced?]) */
final class keyword$keyword_node extends AFunction {
/**
 * With one argument, namespaced is passed as null, a falsey value.
 */
public Object invoke(Object k){return invoke(k, null);}
public Object invoke(Object k, Object namespaced){
// Only k is checked: the string "x" or the symbol x fails here, while namespaced is not checked
// and reaches KeywordNode as given, true or otherwise.
if(!(k instanceof Keyword)) throw new AssertionError("Assert failed: (keyword? k)");
return new KeywordNode(k, namespaced);
}
}
