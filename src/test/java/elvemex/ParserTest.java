/*
 * Parses Clojure text with the elvemex rewrite-clj parser under the file name f.clj and inspects
 * the node tree through :children, :value and tag, or checks the ExceptionInfo thrown for bad
 * input. fails compares the whole ex-data map and the message prefix carrying file, line and
 * column, so both must stay in step.
 */
package elvemex;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.protocols.Node;
import org.junit.jupiter.api.Test;

class ParserTest {
  static Object parse(String s) {
    RT.var("clojure.core", "load").invoke("/elvemex/impl/rewrite_clj/parser");
    return RT.var("elvemex.impl.rewrite-clj.parser", "parse-string").invoke(s, "f.clj");
  }

  static Object k(String name) {
    return Keyword.intern(name);
  }

  /**
   * :children holds no whitespace or comment nodes: index 1 of the top forms is the vector after
   * (ns a.b) and its comment.
   */
  static Object child(Object node, int i) {
    return RT.nth(RT.get(node, k("children")), i);
  }

  @Test
  void parsesEveryKindOfForm() {
    String text = "(ns a.b) ; comment\n[0x1F 017 2r101 7N 1.5 1/2 sym :k :x/k ::k ::al/k \"s\\n\" \\a \\newline nil ##Inf]"
        + " {:a 1} #{1} ^:m x #^:m y 'q `(~a ~@b) @d #'v #(f %) #\"r\" #_ z #?(:clj 1) #?@(:cljs [2]) #:n{:a 1} #inst \"t\"";
    Object forms = parse(text);
    assertEquals(k("forms"), ((Node) forms).tag());
    Object vec = child(forms, 1);
    // Value and base pairs for 0x1F, 017 and 2r101: 31 in base 16, 15 in base 8, 5 in base 2.
    Object[] expected = {31L, 16L, 15L, 8L, 5L, 2L};
    for (int i = 0; i < 3; i++) {
      assertEquals(expected[2 * i], RT.get(child(vec, i), k("value")));
      assertEquals(expected[2 * i + 1], RT.get(child(vec, i), k("base")));
    }
    assertEquals(BigInt.fromLong(7), RT.get(child(vec, 3), k("value")));
    assertEquals(1.5, RT.get(child(vec, 4), k("value")));
    assertEquals(Symbol.intern("sym"), RT.get(child(vec, 6), k("value")));
    assertEquals(Keyword.intern("x", "k"), RT.get(child(vec, 8), k("k")));
    // ::al/k stays unresolved: the node keeps :al/k and marks it namespaced.
    assertEquals(true, RT.get(child(vec, 10), k("namespaced?")));
    assertEquals(Keyword.intern("al", "k"), RT.get(child(vec, 10), k("k")));
    assertEquals("s\n", RT.get(child(vec, 11), k("value")));
    assertEquals('\n', RT.get(child(vec, 13), k("value")));
    assertEquals(Double.POSITIVE_INFINITY, RT.get(child(vec, 15), k("value")));
    // Tags of top forms 0 to 16 in order; #_ z stays a node of its own, and #?( and #?@ share one
    // tag.
    String[] tags = {"list", "vector", "map", "set", "meta", "meta*", "quote", "syntax-quote", "deref", "var", "fn", "regex",
      "uneval", "reader-conditional", "reader-conditional", "namespaced-map", "tagged"};
    for (int i = 0; i < tags.length; i++) assertEquals(k(tags[i]), ((Node) child(forms, i)).tag());
    assertEquals("#?@(:cljs [2])", ((Node) child(forms, 14)).string());
    assertEquals("`(~a ~@b)", ((Node) child(forms, 7)).string());
    assertEquals("#:n{:a 1}", ((Node) child(forms, 15)).string());
    // Ends are exclusive: the vector's ] sits at column 78 of row 2, and 0x1F at columns 2 to 5.
    assertEquals(RT.map(k("row"), 2L, k("col"), 1L, k("end-row"), 2L, k("end-col"), 79L), RT.meta(vec));
    assertEquals(RT.map(k("row"), 2L, k("col"), 2L, k("end-row"), 2L, k("end-col"), 6L), RT.meta(child(vec, 0)));
  }

  static void fails(String text, String kind, long line, long col, String message) {
    ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> parse(text), text);
    // The data must equal this map exactly, with no extra keys.
    assertTrue(Util.equiv(RT.map(k("type"), k("reader-exception"), k("ex-kind"), k(kind), k("file"), "f.clj", k("line"), line, k("col"), col),
      e.getData()), text + " " + e.getData());
    assertTrue(e.getMessage().startsWith("f.clj [line " + line + ", col " + col + "] "), e.getMessage());
    assertTrue(e.getMessage().contains(message), e.getMessage());
  }

  @Test
  void delimitersAndEof() {
    // At end of input the position is one past the last character, and the message names the
    // innermost open form, the vector on row 2.
    fails("(a\n [b", "eof", 2, 4, "item 2 of vector, starting at line 2 and column 2");
    // For a stray delimiter the column is one past it: ) sits at column 4.
    fails("(a))", "reader-error", 1, 5, "Unmatched delimiter: )");
    fails("(a]", "reader-error", 1, 4, "Unmatched delimiter: ]");
    // Odd forms in a map fail at column 10, just after the closing brace.
    fails("{:a 1 :b}", "reader-error", 1, 10, "starting with :a on line 1 column 1 contains 3 form(s)");
    fails("\"abc", "eof", 1, 5, "reading string, starting with \"abc");
    fails("#\"ab", "eof", 1, 5, "reading regex");
    fails("\\", "eof", 1, 2, "reading character");
    fails("#", "eof", 1, 2, "dispatch character");
    fails("'", "eof", 1, 2, "start of quote");
    fails("^:a", "eof", 1, 4, "start of meta");
    fails("#_", "eof", 1, 3, "start of uneval");
  }

  @Test
  void invalidTokens() {
    // A leading 0 makes 08 octal, where 8 is no digit.
    fails("08", "reader-error", 1, 3, "Invalid number: 08");
    fails("1/0", "reader-error", 1, 4, "Invalid number: 1/0");
    fails("a::b", "reader-error", 1, 5, "Invalid symbol: a::b");
    fails(":a:", "reader-error", 1, 4, "Invalid keyword: :a:");
    fails(": a", "reader-error", 1, 2, "single colon");
    fails("\"\\q\"", "reader-error", 1, 4, "escape character: \\q");
    fails("\"\\u00\"", "illegal-argument", 1, 6, "4 characters long, not 2");
    fails("\"\\ux\"", "reader-error", 1, 4, "unicode escape");
    fails("\"\\477\"", "reader-error", 1, 6, "range [0, 377]");
    fails("\\uD800", "reader-error", 1, 7, "character literal: \\uD800");
    fails("\\u00G1", "illegal-argument", 1, 7, "Invalid digit G");
    fails("\\o1234", "reader-error", 1, 7, "octal escape");
    fails("\\foo", "reader-error", 1, 5, "Unsupported character: foo");
  }

  @Test
  void invalidDispatchAndMetadata() {
    fails("# a", "reader-error", 1, 3, "Invalid dispatch character");
    fails("#<a>", "reader-error", 1, 3, "No dispatch macro for #<");
    fails("#1 a", "reader-error", 1, 3, "Invalid reader tag");
    fails("##Foo", "reader-error", 1, 6, "##Foo");
    fails("^1 a", "reader-error", 1, 3, "Metadata cannot be \"1\"");
    // Metadata on a number reports illegal-argument at column 6, after the value.
    fails("^:a 1", "illegal-argument", 1, 6, "cannot be applied to \"1\"");
    fails("#?(a 1)", "reader-error", 1, 8, "Features must be keywords");
    fails("#?[:clj 1]", "reader-error", 1, 4, "must be a list");
    // #:a must be followed by a map, and its prefix may not itself be qualified.
    fails("#:a [1]", "reader-error", 1, 8, "namespace a does not specify a map");
    fails("#:a/b{}", "reader-error", 1, 6, "namespace in namespaced map: a/b");
  }
}
