/*
 * Wraps persistent maps as one associative collection. Reads, count and seq go straight to
 * key_value, while assoc and cons hand the new entry to the assoc-lru function in dorverex.lru and
 * return whatever it builds. gen_key, key_gen, gen, limit and target are carried unchanged for
 * that function to use.
 */
package dorverex.lru;

import clojure.lang.*;

/**
 * The deftype LRU: key-value holds the entries, gen-key orders the keys by the generation of their
 * last use, key-gen maps each key back to it. assoc goes through the assoc-lru Var, so eviction
 * applies to every path that adds an entry.
 */
public final class LRU implements Associative, Counted {
public final IPersistentMap key_value;
public final IPersistentMap gen_key;
public final IPersistentMap key_gen;
public final long gen;
public final long limit;
public final Object target;

public LRU(IPersistentMap key_value, IPersistentMap gen_key, IPersistentMap key_gen, long gen, long limit, Object target){
this.key_value = key_value; this.gen_key = gen_key; this.key_gen = key_gen;
this.gen = gen; this.limit = limit; this.target = target;
}

public Object valAt(Object k){return key_value.valAt(k);}
public Object valAt(Object k, Object notFound){return key_value.valAt(k, notFound);}
public boolean containsKey(Object k){return key_value.containsKey(k);}
public IMapEntry entryAt(Object k){return key_value.entryAt(k);}
public int count(){return key_value.count();}
public ISeq seq(){return key_value.seq();}
public Associative assoc(Object k, Object v){
// RT.var resolves the Var on every call, so assoc-lru must be bound before the first assoc; a
// result that is not Associative fails the cast.
return (Associative)RT.var("dorverex.lru", "assoc-lru").invoke(this, k, v);
}
public IPersistentCollection cons(Object o){
IMapEntry e = (IMapEntry)o;
return assoc(e.key(), e.val());
}
public IPersistentCollection empty(){
// limit and target survive emptying; the maps and the generation restart from nothing and 0.
return new LRU(PersistentHashMap.EMPTY, PersistentTreeMap.EMPTY, PersistentHashMap.EMPTY, 0, limit, target);
}
/**
 * Only key_value is compared, so two LRUs holding the same entries are equal whatever their
 * generations or limits.
 */
public boolean equiv(Object o){return o instanceof LRU && key_value.equiv(((LRU)o).key_value);}
}
