/*
 * Records a dispatch form with its tag, the literal prefix text and the forms it applies to;
 * string is the prefix followed by the space-joined children. The analyzer cuts the first two
 * characters from a :namespaced-map prefix to find the namespace.
 */
package elvemex.impl.rewrite_clj.node.protocols;

import clojure.lang.*;

/**
 * A dispatch or prefix form: @ (:deref), #' (:var), #( (:fn), #"..." (:regex), #_ (:uneval),
 * #? and #?@ (:reader-conditional), #:ns{} (:namespaced-map) and tagged literals (:tagged).
 */
public final class ReaderNode extends NodeRecord {
public ReaderNode(Object tag, String prefix, Object children){this(RT.map(Keyword.intern("tag"), tag, Keyword.intern("prefix"), prefix, Keyword.intern("children"), children), null);}
ReaderNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new ReaderNode(fields, meta);}
public Object tag(){return get("tag");}
public String string(){return get("prefix") + join(get("children"), " ");}
}
