/*
 * Renders by placing the space-joined children into the format string. For example, the format
 * "[%s]" with children a and b prints [a b]. The tag is what the analyzer switches on.
 */
package elvemex.impl.rewrite_clj.node.protocols;

import clojure.lang.*;

/** A list, vector, map or set: its tag, its format (e.g. "(%s)") and its children. */
public final class SeqNode extends NodeRecord {
public SeqNode(Object tag, String format, Object children){this(RT.map(Keyword.intern("tag"), tag, Keyword.intern("format"), format, Keyword.intern("children"), children), null);}
SeqNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new SeqNode(fields, meta);}
public Object tag(){return get("tag");}
public String string(){return String.format((String)get("format"), join(get("children"), " "));}
}
