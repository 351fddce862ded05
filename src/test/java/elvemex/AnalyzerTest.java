/*
 * Runs the elvemex analyzer on small Clojure sources and checks the flat sequence of maps it
 * returns, each tagged by :bucket. count scans that sequence for maps holding given key/value
 * pairs and has demands exactly one, so tests check presence and uniqueness, never order.
 */
package elvemex;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.*;
import org.junit.jupiter.api.Test;

class AnalyzerTest {
  static Object analyze(String text) {
    RT.var("clojure.core", "load").invoke("/elvemex/impl/analyzer");
    return RT.var("elvemex.impl.analyzer", "analyze").invoke("/p/a.clj", text);
  }

  /** The elements holding every key and value of kvs. */
  static int count(Object elements, Object... kvs) {
    int n = 0;
    outer:
    for (ISeq s = RT.seq(elements); s != null; s = s.next()) {
      for (int i = 0; i < kvs.length; i += 2) {
        Object k = kvs[i] instanceof String ? Keyword.intern((String) kvs[i]) : kvs[i];
        // String values are read as Clojure data, so ":var-usages" becomes a keyword and "x.y" a
        // symbol; :name and :filename values stay strings, matching keyword elements whose :name
        // is a string.
        Object v = kvs[i + 1] instanceof String && !k.equals(Keyword.intern("name")) && !k.equals(Keyword.intern("filename")) ? RT.readString((String) kvs[i + 1]) : kvs[i + 1];
        // Util.equiv lets 1L match any integer type, and a missing key gives null, so an expected
        // null matches an element lacking that key.
        if (!Util.equiv(v, RT.get(s.first(), k))) continue outer;
      }
      n++;
    }
    return n;
  }

  static void has(Object elements, Object... kvs) {
    // Exactly one: a duplicated element fails as surely as a missing one.
    assertEquals(1, count(elements, kvs), () -> java.util.Arrays.toString(kvs));
  }

  @Test
  void namespacesAliasesAndVars() {
    Object a = analyze("(ns a.b (:require [x.y :as y :refer [r]] p.q (u [v :as vv])))\n"
        + "(defn ^:private foo [] (y/bar) (r) (x.y/baz) (foo) (map inc []))\n(defn- g [])\n(def h 1)\n(defmethod m :k [x] x)");
    // Columns are 1-based with exclusive ends: a.b fills columns 5 to 7, so end-col is 8.
    has(a, "bucket", ":namespace-definitions", "name", Symbol.intern("a.b"), "filename", "/p/a.clj", "name-row", 1L, "name-col", 5L, "name-end-row", 1L, "name-end-col", 8L);
    has(a, "bucket", ":namespace-usages", "name", Symbol.intern("x.y"), "alias", "y");
    has(a, "bucket", ":namespace-usages", "name", Symbol.intern("p.q"));
    has(a, "bucket", ":namespace-usages", "name", Symbol.intern("u.v"), "alias", "vv");
    has(a, "bucket", ":namespace-alias", "alias", "y", "to", "x.y", "name-col", 28L);
    // The :refer entry is itself a usage of r on row 1; the call (r) adds one on row 2.
    has(a, "bucket", ":var-usages", "name", Symbol.intern("r"), "to", "x.y", "name-row", 1L);
    has(a, "bucket", ":var-definitions", "name", Symbol.intern("foo"), "ns", "a.b", "private", true, "defined-by", "clojure.core/defn", "name-col", 17L);
    has(a, "bucket", ":var-definitions", "name", Symbol.intern("g"), "private", true, "defined-by", "clojure.core/defn-");
    has(a, "bucket", ":var-definitions", "name", Symbol.intern("h"), "defined-by", "clojure.core/def");
    // The span covers the whole token y/bar, columns 25 to 29.
    has(a, "bucket", ":var-usages", "name", Symbol.intern("bar"), "to", "x.y", "alias", "y", "name-col", 25L, "name-end-col", 30L);
    has(a, "bucket", ":var-usages", "name", Symbol.intern("r"), "to", "x.y", "name-row", 2L);
    has(a, "bucket", ":var-usages", "name", Symbol.intern("baz"), "to", "x.y");
    has(a, "bucket", ":var-usages", "name", Symbol.intern("foo"), "to", "a.b");
    has(a, "bucket", ":var-usages", "name", Symbol.intern("inc"), "to", "clojure.core");
    has(a, "bucket", ":var-usages", "name", Symbol.intern("m"), "to", "a.b");
  }

  @Test
  void localsAndDestructuring() {
    Object a = analyze("(defn f [a {:keys [b c/d :e/f] :as m :or {b 1}} & [g]]\n"
        + "  (let [{h :h} m [i & j] a] (fn k [] (k a b d f g h i j)) (for [x [] :let [y x]] y)))");
    // Named fn k, for binding x and its :let y count alongside argument and let destructuring,
    // each as one :locals element.
    for (String local : new String[] {"a", "b", "d", "f", "m", "g", "h", "i", "j", "k", "x", "y"})
      assertEquals(1, count(a, "bucket", ":locals", "name", Symbol.intern(local)), local);
    // :keys entries become keywords; c/d and :e/f keep their namespace, b has none.
    has(a, "bucket", ":keywords", "name", "b", "keys-destructuring", true, "ns", null);
    has(a, "bucket", ":keywords", "name", "d", "keys-destructuring", true, "ns", "c");
    has(a, "bucket", ":keywords", "name", "f", "keys-destructuring", true, "ns", "e");
    // b: the :or default and the call; ids tie usages to their local.
    assertEquals(2, count(a, "bucket", ":local-usages", "name", Symbol.intern("b"), "id", 2L));
    assertEquals(1, count(a, "bucket", ":local-usages", "name", Symbol.intern("y")));
    // a is a local, so its call must not become a var usage in the default namespace user.
    assertEquals(0, count(a, "bucket", ":var-usages", "to", "user", "name", Symbol.intern("a")));
  }

  @Test
  void keywordsInTheirWrittenForms() {
    Object a = analyze("(ns a.b (:require [x.y :as y]))\n[:k :z/k ::k ::y/k #:n{:a 1 :_/b 2 :o/c 3} #::{:d 1} #::y{:e 1} '(:q) #_ :u #?(:clj :v)]");
    has(a, "bucket", ":keywords", "name", "k", "ns", null, "name-col", 2L, "name-end-col", 4L);
    has(a, "bucket", ":keywords", "name", "k", "ns", "z");
    // ::k resolves to the current namespace, ::y/k through the alias.
    has(a, "bucket", ":keywords", "name", "k", "ns", "a.b", "auto-resolved", true);
    has(a, "bucket", ":keywords", "name", "k", "ns", "x.y", "auto-resolved", true, "alias", "y");
    // #:n{} prefixes plain keys with n; :_/b drops the namespace and :o/c keeps its own.
    has(a, "bucket", ":keywords", "name", "a", "ns", "n", "namespace-from-prefix", true);
    has(a, "bucket", ":keywords", "name", "b", "ns", null);
    has(a, "bucket", ":keywords", "name", "c", "ns", "o");
    has(a, "bucket", ":keywords", "name", "d", "ns", "a.b");
    has(a, "bucket", ":keywords", "name", "e", "ns", "x.y");
    has(a, "bucket", ":keywords", "name", "v");
    // Quoted and discarded forms yield no element with that name in any bucket.
    assertEquals(0, count(a, "name", "q"));
    assertEquals(0, count(a, "name", "u"));
  }

  @Test
  void importVarsDefinesImportedVars() {
    Object a = analyze("(ns a.b (:require [potemkin :refer [import-vars]] [x.y :as y]))\n(import-vars [y f g] p.q/h)");
    for (String[] v : new String[][] {{"f", "x.y"}, {"g", "x.y"}, {"h", "p.q"}}) {
      // Each name becomes a var of a.b recording its source, reached via alias y or the qualified
      // p.q/h, plus a usage of the source var.
      has(a, "bucket", ":var-definitions", "name", Symbol.intern(v[0]), "ns", "a.b", "defined-by", "potemkin/import-vars", "imported-ns", v[1]);
      has(a, "bucket", ":var-usages", "name", Symbol.intern(v[0]), "to", v[1], "name-row", 2L);
    }
  }

  @Test
  void reFrameRegistrationsAndSubscriptions() {
    Object a = analyze("(ns a.b (:require [re-frame.core :as rf]))\n"
        + "(rf/reg-event-db ::ev (fn [db _] db))\n(rf/reg-sub ::sub :<- [::ev] (fn [x] x))\n(rf/subscribe [::sub 1])");
    // Only the registering call records reg; mentions in :<- and subscribe carry reg nil.
    has(a, "bucket", ":keywords", "name", "ev", "ns", "a.b", "reg", "re-frame.core/reg-event-db", "name-row", 2L);
    has(a, "bucket", ":keywords", "name", "sub", "ns", "a.b", "reg", "re-frame.core/reg-sub");
    has(a, "bucket", ":keywords", "name", "ev", "ns", "a.b", "reg", null, "name-row", 3L);
    has(a, "bucket", ":keywords", "name", "sub", "reg", null, "name-row", 4L);
    has(a, "bucket", ":local-usages", "name", Symbol.intern("db"));
    // comp applies right to left, taking :context, :re-frame.core, then :id; keep drops nil
    // results, and two distinct ids must remain.
    Object ids = RT.var("clojure.core", "keep").invoke(RT.var("clojure.core", "comp").invoke(Keyword.intern("id"), Keyword.intern("re-frame.core"), Keyword.intern("context")), a);
    assertEquals(2, RT.count(RT.var("clojure.core", "distinct").invoke(ids)));
  }

  @Test
  void readerErrorsPropagate() {
    ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> analyze("(ns a"));
    // The reader's ex-data reaches the caller unwrapped, with :ex-kind :eof.
    assertEquals(Keyword.intern("eof"), RT.get(e.getData(), Keyword.intern("ex-kind")));
  }
}
