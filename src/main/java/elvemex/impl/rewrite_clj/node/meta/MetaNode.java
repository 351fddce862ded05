/*
 * Pairs metadata with the form it annotates as two children; the analyzer takes the second child
 * and skips the metadata. string puts the prefix before the space-joined children, and tag is
 * whatever keyword it was built with.
 */
package elvemex.impl.rewrite_clj.node.meta;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.NodeRecord;

/** The record MetaNode [tag prefix children]: metadata and the form it applies to. */
public final class MetaNode extends NodeRecord {
public MetaNode(Object tag, Object prefix, Object children){this(RT.map(Keyword.intern("tag"), tag, Keyword.intern("prefix"), prefix, Keyword.intern("children"), children), null);}
MetaNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new MetaNode(fields, meta);}
public Object tag(){return get("tag");}
public String string(){return get("prefix") + join(get("children"), " ");}
}
