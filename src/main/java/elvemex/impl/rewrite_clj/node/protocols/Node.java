/*
 * The analyzer casts tag to a Keyword and switches on its name.
 */
package elvemex.impl.rewrite_clj.node.protocols;

/** A syntax-tree node: its tag keyword and the source text it stands for. */
public interface Node {
Object tag();
String string();
}
