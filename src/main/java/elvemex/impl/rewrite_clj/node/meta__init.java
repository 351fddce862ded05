/*
 * Loads the namespace for metadata nodes and defines two functions on one MetaNode constructor:
 * meta-node, with tag :meta and prefix ^, and raw-meta-node, with tag :meta* and prefix #^. As in
 * the sibling loaders, __init0 fills the const__ fields and load() then switches namespace, refers
 * clojure.core, registers the namespace, imports MetaNode and adds its print-method. Here load
 * binds two Vars, each with its own metadata map. Each arity taking metadata and data packs the
 * pair into a vector and delegates to the one-argument arity.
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
import elvemex.impl.rewrite_clj.node.meta.MetaNode;

public class meta__init
{

static public Var const__0;
static public AFn const__1;
static public AFn const__3;
static public AFn const__4;
static public Var const__5;
static public Object const__6;
static public Var const__7;
static public AFn const__16;
/**
 * const__17 and const__20 are the raw-meta-node Var and its metadata map, filled by __init0 next
 * to the meta-node pair in const__7 and const__16.
 */
static public Var const__17;
static public AFn const__20;

static{
// Must precede load(), which uses all ten const__ fields.
__init0();
// The popThreadBindings in the finally block below undoes this push even if load() fails.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.node.meta__init").getClassLoader());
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
((IFn)new meta$loading__6737__auto____23987()).invoke();
// Skipped only when the namespace symbol equals clojure.core.
if (!((Symbol)const__1).equals(const__4)) {
    try {
        LockingTransaction.runInTransaction((Callable)new meta$fn__24154());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}
((IFn)new meta$fn__24157()).invoke();
//print-method for MetaNode
((MultiFn)const__5.getRawRoot()).addMethod(const__6, (IFn)new meta$fn__24186());
//define meta-node
const__7.setMeta((IPersistentMap)const__16);
// The meta-node Var gets its metadata before its root, as raw-meta-node does next.
const__7.bindRoot(new meta$meta_node());
//define raw-meta-node
const__17.setMeta((IPersistentMap)const__20);
// Bound after meta-node; the two Vars do not depend on each other, so either order works.
const__17.bindRoot(new meta$raw_meta_node());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)((IObj)Symbol.intern(null, "clj-kondo.impl.rewrite-clj.node.meta")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
const__3 = (AFn)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE);
const__4 = (AFn)(Symbol.intern(null, "clojure.core"));
const__5 = (Var)RT.var("clojure.core", "print-method");
const__6 = RT.classForName("elvemex.impl.rewrite_clj.node.meta.MetaNode");
const__7 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.meta", "meta-node");
// The arglists list the one-argument [children] and two-argument [metadata data] forms, matching
// the two invoke arities of meta$meta_node.
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "children")), Tuple.create(Symbol.intern(null, "metadata"), Symbol.intern(null, "data")))), RT.keyword(null, "doc"), "Create node representing a form and its metadata.", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "elvemex/impl/rewrite_clj/node/meta.clj");
const__17 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.meta", "raw-meta-node");
// Same arglists as meta-node; only the doc text and line position differ.
const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "children")), Tuple.create(Symbol.intern(null, "metadata"), Symbol.intern(null, "data")))), RT.keyword(null, "doc"), "Create node representing a form and its metadata using the\n   `#^` prefix.", RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "elvemex/impl/rewrite_clj/node/meta.clj");
}
}

/** Refers clojure.core into the namespace. */
final class meta$loading__6737__auto____23987 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class meta$fn__24154 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(meta__init.const__1));}
}

/** Imports the record class into the namespace. */
final class meta$fn__24157 extends AFunction {
/**
 * Needs RT.CURRENT_NS to be this namespace, which the earlier in-ns call ensures.
 */
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(MetaNode.class);}
}

/** print-method for MetaNode: <tag: "string">. */
final class meta$fn__24186 extends AFunction {
/**
 * Writes node.toString() and returns null; an IOException is rethrown unchecked.
 */
public Object invoke(Object node, Object w){try {((Writer)w).write(node.toString());} catch (java.io.IOException e) {throw Util.sneakyThrow(e);} return null;}
}

/** (meta-node children) or (meta-node metadata data), prefix ^. */
final class meta$meta_node extends AFunction {
/**
 * children goes to MetaNode as given, with no check on its length or contents.
 */
public Object invoke(Object children){return new MetaNode(Keyword.intern("meta"), "^", children);}
/**
 * Packs the two arguments into a two-element vector and reuses the one-argument arity, so
 * (meta-node m d) and (meta-node [m d]) build the same node.
 */
public Object invoke(Object metadata, Object data){return invoke(RT.vector(metadata, data));}
}

/** (raw-meta-node children) or (raw-meta-node metadata data), prefix #^. */
final class meta$raw_meta_node extends AFunction {
/**
 * Differs from meta-node only in the :meta* tag and the #^ prefix; children is passed unchecked.
 */
public Object invoke(Object children){return new MetaNode(Keyword.intern("meta*"), "#^", children);}
/**
 * Same packing as meta-node: metadata and data become [metadata data] before the one-argument
 * arity runs.
 */
public Object invoke(Object metadata, Object data){return invoke(RT.vector(metadata, data));}
}
