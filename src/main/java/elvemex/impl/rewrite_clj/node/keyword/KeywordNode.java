/*
 * Holds a keyword and whether it is auto-resolved; the analyzer reads k and namespaced? from it,
 * and the :token tag groups it with other tokens.
 */
package elvemex.impl.rewrite_clj.node.keyword;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.NodeRecord;

/** The record KeywordNode [k namespaced?]: `:k`, or `::k` when namespaced?. */
public final class KeywordNode extends NodeRecord {
public KeywordNode(Object k, Object namespaced){this(RT.map(Keyword.intern("k"), k, Keyword.intern("namespaced?"), namespaced), null);}
KeywordNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new KeywordNode(fields, meta);}
public Object tag(){return Keyword.intern("token");}
/**
 * Keyword's own text already starts with ':', so one more gives the double form. For example, :foo
 * with namespaced? prints ::foo.
 */
public String string(){return (RT.booleanCast(get("namespaced?")) ? ":" : "") + get("k");}
}
