/*
 * Each node record keeps its fields in one persistent map and forwards the map operations to it. A
 * subclass supplies only tag, string and with. with rebuilds the same subclass, so assoc, assocEx
 * and withMeta return a record of the original type with the metadata carried over. join builds a
 * container's text from its children's strings.
 */
package elvemex.impl.rewrite_clj.node.protocols;

import clojure.lang.*;
import java.util.Iterator;

/**
 * Base of the node records: a persistent map of the record's fields and any extra keys. assoc keeps
 * the record type, metadata is kept, and the record prints as <tag: "string">.
 */
public abstract class NodeRecord extends APersistentMap implements IObj, IRecord, Node {
public final IPersistentMap fields;
final IPersistentMap meta;

protected NodeRecord(IPersistentMap fields, IPersistentMap meta){this.fields = fields; this.meta = meta;}

/** The same record type over other fields and metadata. */
protected abstract NodeRecord with(IPersistentMap fields, IPersistentMap meta);

public Object get(String field){return fields.valAt(Keyword.intern(field));}

/** The strings of the child nodes, joined by sep. */
public static String join(Object children, String sep){
StringBuilder sb = new StringBuilder();
for(ISeq s = RT.seq(children); s != null; s = s.next())
  sb.append(((Node)s.first()).string()).append(s.next() == null ? "" : sep);
return sb.toString();
}

public String toString(){return "<" + ((Keyword)tag()).getName() + ": " + RT.printString(string()) + ">";}
public IPersistentMap meta(){return meta;}
public IObj withMeta(IPersistentMap m){return with(fields, m);}
public IPersistentMap assoc(Object k, Object v){return with(fields.assoc(k, v), meta);}
public IPersistentMap assocEx(Object k, Object v){return with(fields.assocEx(k, v), meta);}
/**
 * without returns the bare field map, not a record, and carries no metadata.
 */
public IPersistentMap without(Object k){return fields.without(k);}
public boolean containsKey(Object k){return fields.containsKey(k);}
public IMapEntry entryAt(Object k){return fields.entryAt(k);}
public Object valAt(Object k){return fields.valAt(k);}
public Object valAt(Object k, Object notFound){return fields.valAt(k, notFound);}
public int count(){return fields.count();}
public IPersistentCollection empty(){throw new UnsupportedOperationException("Can't create empty: " + getClass().getName());}
public ISeq seq(){return fields.seq();}
public Iterator iterator(){return ((Iterable)fields).iterator();}
}
