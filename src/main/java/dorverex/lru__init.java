/*
 * Sets up the dorverex.lru namespace when this class loads. The static block fills the constant
 * fields, pushes namespace and loader bindings, runs load, then pops them. load switches into the
 * namespace, refers clojure.core, records the library as loaded, imports LRU and binds three vars.
 * lru builds an empty cache, assoc-lru writes an entry, and cleanup-lru trims it. An LRU holds
 * three maps (key to value, generation to key in a sorted tree map, key to generation) plus the
 * next generation counter, so the smallest generation is always the oldest write.
 */
package dorverex;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.Compiler;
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
import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentTreeMap;
import clojure.lang.Ref;
import dorverex.lru.LRU;

public class lru__init {
static public Var const__0;
static public AFn const__1;
static public AFn const__3;
static public AFn const__4;
static public Var const__5;
static public AFn const__12;
static public Var const__13;
static public AFn const__14;
static public AFn const__18;
static public AFn const__21;
static public Var const__22;
static public AFn const__25;
/**
 * in-ns creates or switches to the namespace first, so the Namespace.find call on the next line
 * finds it and its metadata can be reset.
 */
public static void load(){((IFn)const__0.getRawRoot()).invoke(const__1);
((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
(new lru$loading__6737__auto____18285()).invoke();
// Ref.commute only works inside a transaction, hence runInTransaction. sneakyThrow rethrows
// checked exceptions unchanged. The step is skipped only when the namespace symbol is
// clojure.core.
if(!((Symbol)const__1).equals(const__4))try {LockingTransaction.runInTransaction((Callable)new lru$fn__18287());} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
// forward declarations of assoc-lru and cleanup-lru
const__5.setMeta((IPersistentMap)const__12);
const__13.setMeta((IPersistentMap)const__14);
(new lru$fn__18289()).invoke();
const__5.setMeta((IPersistentMap)const__18);
// assoc-lru calls cleanup-lru through the cleanup-lru var, not directly, so rebinding that var
// changes how every write trims the cache.
const__5.bindRoot(new lru$assoc_lru());
const__13.setMeta((IPersistentMap)const__21);
const__13.bindRoot(new lru$cleanup_lru());
const__22.setMeta((IPersistentMap)const__25);
const__22.bindRoot(new lru$lru());
}
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = (AFn)((IObj)Symbol.intern((String)null, "dorverex.lru")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "no-doc"), Boolean.TRUE));
const__3 = (AFn)RT.map(RT.keyword((String)null, "no-doc"), Boolean.TRUE);
const__4 = Symbol.intern((String)null, "clojure.core");
const__5 = (Var)RT.var("dorverex.lru", "assoc-lru");
const__12 = (AFn)RT.map(RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(3), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "dorverex/lru.cljc");
const__13 = (Var)RT.var("dorverex.lru", "cleanup-lru");
const__14 = (AFn)RT.map(RT.keyword((String)null, "declared"), Boolean.TRUE, RT.keyword((String)null, "line"), Integer.valueOf(3), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "dorverex/lru.cljc");
const__18 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "lru")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "LRU"))), Symbol.intern((String)null, "k"), Symbol.intern((String)null, "v")))), RT.keyword((String)null, "line"), Integer.valueOf(27), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "dorverex/lru.cljc");
const__21 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern((String)null, "lru")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "tag"), Symbol.intern((String)null, "LRU")))))), RT.keyword((String)null, "line"), Integer.valueOf(51), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "dorverex/lru.cljc");
const__22 = (Var)RT.var("dorverex.lru", "lru");
const__25 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "limit"), Symbol.intern((String)null, "target")))), RT.keyword((String)null, "line"), Integer.valueOf(68), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "dorverex/lru.cljc");
}
static {
__init0();
// The bindings pushed here are popped in the finally block, even when load throws.
Compiler.pushNSandLoader((RT.classForName("dorverex.lru__init")).getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

// Function classes of the dorverex.lru namespace.

/** Refers clojure.core into the namespace. */
final class lru$loading__6737__auto____18285 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds dorverex.lru to clojure.core/*loaded-libs*. */
final class lru$fn__18287 extends AFunction {
public Object invoke(){
// conj is commuted into the ref, adding the namespace symbol to the loaded-libs collection.
return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern("dorverex.lru")));
}
}

/** Imports the LRU type into the namespace. */
final class lru$fn__18289 extends AFunction {
/**
 * The import lets the short name LRU resolve in this namespace, which the LRU tag in the arglist
 * metadata refers to.
 */
public Object invoke(){return ((Namespace)RT.CURRENT_NS.deref()).importClass(LRU.class);}
}

/** (assoc-lru lru k v): k maps to v as the most recent entry, then the oldest beyond limit go. */
final class lru$assoc_lru extends AFunction {
public Object invoke(Object l, Object k, Object v){
LRU lru = (LRU)l;
IPersistentMap genKey = lru.gen_key;
// A null result means k is absent, so no stale generation needs removing.
Object old = lru.key_gen.valAt(k);
// A key already present gives up its old generation, so it is refreshed rather than duplicated.
if(old != null) genKey = genKey.without(old);
// Example: with gen 5 and k already stored at generation 2, generation 2 leaves gen_key, then 5
// maps to k, k maps to 5, and the counter becomes 6.
LRU next = new LRU(lru.key_value.assoc(k, v), genKey.assoc(lru.gen, k), lru.key_gen.assoc(k, lru.gen), lru.gen + 1, lru.limit, lru.target);
// Every write passes through cleanup-lru, so the limit is enforced after each insertion.
return lru__init.const__13.invoke(next);
}
}

/** (cleanup-lru lru): drops the least recently used entries while more than limit remain. */
final class lru$cleanup_lru extends AFunction {
public Object invoke(Object l){
LRU lru = (LRU)l;
IPersistentMap keyValue = lru.key_value, genKey = lru.gen_key, keyGen = lru.key_gen;
// Example: limit 2 and keys at generations 0, 1 and 2. One pass removes the generation 0 key from
// all three maps, and the loop stops at count 2. A limit of 0 empties the cache.
while(keyValue.count() > lru.limit){
// The first entry of the sorted generation map has the smallest generation, which is the key
// written longest ago.
IMapEntry oldest = (IMapEntry)RT.first(genKey);
keyValue = keyValue.without(oldest.val());
keyGen = keyGen.without(oldest.val());
genKey = genKey.without(oldest.key());
}
// If nothing was removed, keyValue is still the same instance, so the input LRU is returned as is.
// Otherwise the generation counter carries over unchanged.
return keyValue == lru.key_value ? lru : new LRU(keyValue, genKey, keyGen, lru.gen, lru.limit, lru.target);
}
}

/** (lru limit target): an empty LRU keeping at most limit entries. */
final class lru$lru extends AFunction {
public Object invoke(Object limit, Object target){
// The cache starts with generation 0 and an empty sorted map. RT.longCast turns limit into a long
// for the count comparison in cleanup-lru.
return new LRU(PersistentHashMap.EMPTY, PersistentTreeMap.EMPTY, PersistentHashMap.EMPTY, 0, RT.longCast(limit), target);
}
}
