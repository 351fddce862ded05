/*
 * Holds the top-level forms under the :forms tag; its string is the children's strings joined by
 * single spaces.
 */
package elvemex.impl.rewrite_clj.node.forms;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.NodeRecord;

/** The record FormsNode [children]: the top-level forms of a text. */
public final class FormsNode extends NodeRecord {
public FormsNode(Object children){this(RT.map(Keyword.intern("children"), children), null);}
FormsNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new FormsNode(fields, meta);}
public Object tag(){return Keyword.intern("forms");}
public String string(){return join(get("children"), " ");}
}
