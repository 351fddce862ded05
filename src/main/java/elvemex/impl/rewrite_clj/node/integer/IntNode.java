/*
 * Prints an integer in its stored base, with the sign placed before the prefix. The tag is :token,
 * so the analyzer skips these nodes.
 */
package elvemex.impl.rewrite_clj.node.integer;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.NodeRecord;

/** The record IntNode [value base]: an integer written in its base. */
public final class IntNode extends NodeRecord {
public IntNode(Object value, Object base){this(RT.map(Keyword.intern("value"), value, Keyword.intern("base"), base), null);}
IntNode(IPersistentMap fields, IPersistentMap meta){super(fields, meta);}
protected NodeRecord with(IPersistentMap fields, IPersistentMap meta){return new IntNode(fields, meta);}
public Object tag(){return Keyword.intern("token");}
public String string(){
int base = RT.intCast(get("base"));
java.math.BigInteger value = new java.math.BigInteger(get("value").toString());
// Base 16 gives 0x, 8 a leading 0, 10 nothing and any other base Nr. For example, -255 in base 16
// prints -0xff, and 5 in base 2 prints 2r101.
String prefix = base == 16 ? "0x" : base == 8 ? "0" : base == 10 ? "" : base + "r";
return (value.signum() < 0 ? "-" : "") + prefix + value.abs().toString(base);
}
}
