/*
 * Loads the namespace for integer nodes by the same static-initializer path: __init0 fills the
 * const__ fields, then load() runs under pushed namespace and loader bindings. Its one public
 * function, integer-node, checks its arguments before building an IntNode, and load binds it to a
 * Var only after importing IntNode and registering IntNode's print-method. The helper classes are
 * the steps load calls, listed in call order.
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
import elvemex.impl.rewrite_clj.node.integer.IntNode;

public class integer__init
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
// Fills the fields before load() reads them.
__init0();
// The finally block pops these bindings whether or not load() succeeds.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.node.integer__init").getClassLoader());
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
((IFn)new integer$loading__6737__auto____23885()).invoke();
if (!((Symbol)const__1).equals(const__4)) {
    try {
        // Util.sneakyThrow lets any exception leave the static initializer unchecked, which makes
        // class initialization fail with ExceptionInInitializerError.
        LockingTransaction.runInTransaction((Callable)new integer$fn__23887());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}
((IFn)new integer$fn__23890()).invoke();
//print-method for IntNode
((MultiFn)const__5.getRawRoot()).addMethod(const__6, (IFn)new integer$fn__23915());
//define integer-node
const__7.setMeta((IPersistentMap)const__16);
// Until this bindRoot the Var interned in __init0 has no root, so calling integer-node earlier
// would fail.
const__7.bindRoot(new integer$integer_node());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)((IObj)Symbol.intern(null, "clj-kondo.impl.rewrite-clj.node.integer")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
const__3 = (AFn)RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE);
const__4 = (AFn)(Symbol.intern(null, "clojure.core"));
const__5 = (Var)RT.var("clojure.core", "print-method");
const__6 = RT.classForName("elvemex.impl.rewrite_clj.node.integer.IntNode");
const__7 = (Var)RT.var("clj-kondo.impl.rewrite-clj.node.integer", "integer-node");
// The :pre vector on the two-argument arglist lists the same three checks that
// integer$integer_node performs; this map is only metadata on the Var, and the checks that
// actually run are in invoke.
const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "value")), ((IObj)Tuple.create(Symbol.intern(null, "value"), Symbol.intern(null, "base"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "integer?"), Symbol.intern(null, "value")))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 11)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "integer?"), Symbol.intern(null, "base")))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 11)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern(null, "<"), 1L, Symbol.intern(null, "base"), 37L))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 11))))))), RT.keyword(null, "doc"), "Create node for an EDN integer with the given base.", RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "elvemex/impl/rewrite_clj/node/integer.clj");
}
}

/** Refers clojure.core into the namespace. */
final class integer$loading__6737__auto____23885 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class integer$fn__23887 extends AFunction {
/**
 * conj into the set held by the Ref adds the namespace symbol; loading twice adds no second entry
 * because a set keeps no duplicates.
 */
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(integer__init.const__1));}
}

/** Imports the record class into the namespace. */
final class integer$fn__23890 extends AFunction {
/**
 * Depends on in-ns having run, since RT.CURRENT_NS must already be this namespace for the import
 * to land in it.
 */
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(IntNode.class);}
}

/** print-method for IntNode: <tag: "string">. */
final class integer$fn__23915 extends AFunction {
/**
 * Output is exactly node.toString(); an IOException from the Writer is rethrown unchecked.
 */
public Object invoke(Object node, Object w){try {((Writer)w).write(node.toString());} catch (java.io.IOException e) {throw Util.sneakyThrow(e);} return null;}
}

/** (integer-node value) in base 10, (integer-node value base) with its preconditions. */
final class integer$integer_node extends AFunction {
/**
 * The one-argument arity fixes the base at 10 as a long and goes through the same checks, so
 * (integer-node 42) builds what (integer-node 42 10) builds.
 */
public Object invoke(Object value){return invoke(value, 10L);}
public Object invoke(Object value, Object base){
// Util.isInteger accepts Integer, Long, BigInt and BigInteger; a Double such as 42.0 fails here
// with AssertionError.
if(!Util.isInteger(value)) throw new AssertionError("Assert failed: (integer? value)");
if(!Util.isInteger(base)) throw new AssertionError("Assert failed: (integer? base)");
// Only bases 2 to 36 pass: base 16 satisfies both comparisons, base 1 fails 1 < base, and base 37
// fails base < 37.
if(!(Numbers.lt(1L, base) && Numbers.lt(base, 37L))) throw new AssertionError("Assert failed: (< 1 base 37)");
return new IntNode(value, base);
}
}
