/*
 * Keeps the parsed value beside the text exactly as written, so string returns the source spelling
 * rather than a reprint. The analyzer reads value to find symbols.
 */
package elvemex.impl.rewrite_clj.node.protocols;

import clojure.lang.*;

/** A token the parser reads: a symbol, number, character, string, nil, true, false or ##Inf. */
public final class TokenNode extends NodeRecord {
public TokenNode(Object value, String stringValue){this(RT.map(Keyword.intern("value"), value, Keyword.intern("string-value"), stringValue), (IPersistentMap)null);}
TokenNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new TokenNode(fields, meta);}
public Object tag(){return Keyword.intern("token");}
public String string(){return (String)get("string-value");}
}
