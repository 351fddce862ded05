/*
 * Loads five rewrite-clj node namespaces once, then calls their node constructors straight from
 * the static const__ fields of the compiled __init classes and checks the printed form, stored
 * fields and preconditions of integer, keyword, meta, quote and forms nodes.
 */
package elvemex;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NodesTest {
  @BeforeAll
  static void load() {
    // The const__ fields are set only when a namespace loads, so this must run first.
    for (String ns : new String[] {"forms", "integer", "keyword", "meta", "quote"})
      RT.var("clojure.core", "load").invoke("/elvemex/impl/rewrite_clj/node/" + ns);
  }

  static String pr(Object x) {
    return (String) RT.var("clojure.core", "pr-str").invoke(x);
  }

  @Test
  void integerNodesPrintInTheirBaseAndCheckPreconditions() {
    IFn node = integer__init.const__7;
    // Base picks the printed prefix: 16 gives 0x, 8 a leading 0, 2 the radix form 2r, and the
    // one-argument call prints base 10.
    assertEquals("<token: \"0x1f\">", pr(node.invoke(31L, 16L)));
    assertEquals("<token: \"017\">", pr(node.invoke(15L, 8L)));
    assertEquals("<token: \"-42\">", pr(node.invoke(-42L)));
    assertEquals("<token: \"2r101\">", pr(node.invoke(5L, 2L)));
    assertEquals(16L, Keyword.intern("base").invoke(node.invoke(31L, 16L)));
    // A non-integer value and the bases 1 and 37 fail :pre checks, raising AssertionError.
    assertThrows(AssertionError.class, () -> node.invoke(1.5, 10L));
    assertThrows(AssertionError.class, () -> node.invoke(1L, 1L));
    assertThrows(AssertionError.class, () -> node.invoke(1L, 37L));
  }

  @Test
  void keywordNodes() {
    IFn node = keyword__init.const__7;
    assertEquals("<token: \":foo\">", pr(node.invoke(Keyword.intern("foo"))));
    // The true flag prints the keyword auto-resolved, with ::.
    assertEquals("<token: \"::a/b\">", pr(node.invoke(Keyword.intern("a", "b"), true)));
    assertThrows(AssertionError.class, () -> node.invoke("foo"));
  }

  @Test
  void formsMetaAndQuoteNodesWrapChildren() {
    Object k = keyword__init.const__7.invoke(Keyword.intern("private"));
    Object i = integer__init.const__7.invoke(1L);
    Object meta = meta__init.const__7.invoke(k, i);
    assertEquals("<meta: \"^:private 1\">", pr(meta));
    // const__17 takes its children as one vector, and the meta* node prints with #^.
    assertEquals("<meta*: \"#^:private 1\">", pr(meta__init.const__17.invoke(RT.vector(k, i))));
    Object q = quote__init.const__17.invoke(i);
    assertEquals("<quote: \"'1\">", pr(q));
    assertEquals(Symbol.intern("quote"), Keyword.intern("sym").invoke(q));
    assertEquals("<syntax-quote: \"`1\">", pr(quote__init.const__22.invoke(RT.vector(i))));
    assertEquals("<unquote: \"~1\">", pr(quote__init.const__26.invoke(i)));
    assertEquals("<unquote-splicing: \"~@1\">", pr(quote__init.const__30.invoke(i)));
    Object forms = forms__init.const__7.invoke(RT.vector(meta, q));
    assertEquals("<forms: \"^:private 1 '1\">", pr(forms));
    // assoc keeps the record type and its metadata.
    Object row = ((IObj) forms).withMeta(RT.map(Keyword.intern("row"), 1));
    Object extra = RT.assoc(row, Keyword.intern("x"), 2);
    assertEquals(forms.getClass(), extra.getClass());
    // Metadata set with withMeta survives RT.assoc of a non-field key.
    assertEquals(1, RT.get(RT.meta(extra), Keyword.intern("row")));
    assertEquals(2, RT.get(extra, Keyword.intern("x")));
  }
}
