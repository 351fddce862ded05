/*
 * Holds the quote's tag, the prefix text, a sym field and the quoted form as children; string is
 * the prefix followed by the children. The analyzer skips the whole form only for the :quote tag
 * and walks the children under any other tag.
 */
package elvemex.impl.rewrite_clj.node.quote;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.NodeRecord;

/** The record QuoteNode [tag prefix sym children]: a quoted, syntax-quoted or unquoted form. */
public final class QuoteNode extends NodeRecord {
public QuoteNode(Object tag, Object prefix, Object sym, Object children){this(RT.map(Keyword.intern("tag"), tag, Keyword.intern("prefix"), prefix, Keyword.intern("sym"), sym, Keyword.intern("children"), children), null);}
QuoteNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new QuoteNode(fields, meta);}
public Object tag(){return get("tag");}
public String string(){return get("prefix") + join(get("children"), " ");}
}
