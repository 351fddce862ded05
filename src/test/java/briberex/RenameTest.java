package briberex;

import static org.junit.jupiter.api.Assertions.*;

import briberex.feature.rename__init;
import clojure.lang.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenameTest {
  @TempDir Path root;

  static Object k(String name) {
    return Keyword.intern(name);
  }

  static IFn fn(String ns, String name) {
    // Loading on every call makes the vars exist whichever test runs first.
    RT.var("clojure.core", "load").invoke("/briberex/api");
    return RT.var(ns, name);
  }

  Path write(String file, String text) throws Exception {
    Path p = root.resolve(file);
    Files.createDirectories(p.getParent());
    return Files.writeString(p, text);
  }

  Object db() {
    return fn("briberex.api", "project-db").invoke(root.toString());
  }

  String uri(String file) {
    return "file://" + root.resolve(file);
  }

  /** The new texts of the edits of a rename answer, sorted. */
  static Object texts(Object answer) {
    // Collects every :new-text across all document changes and sorts them, so assertions do not
    // depend on edit order.
    Object edits = RT.var("clojure.core", "mapcat").invoke(k("edits"), RT.get(answer, k("document-changes")));
    return RT.var("clojure.core", "vec").invoke(RT.var("clojure.core", "sort").invoke(RT.var("clojure.core", "map").invoke(k("new-text"), edits)));
  }

  Object rename(Object db, String file, String newName, int row, int col) {
    return rename__init.renameVar.invoke(uri(file), newName, row, col, db);
  }

  @Test
  void renameVarAndNamespaceOnDisk() throws Exception {
    write("src/a/b.clj", "(ns a.b\n  (:require [a.c :as c]))\n\n(defn foo [x] (c/bar x))\n");
    write("src/a/c.clj", "(ns a.c)\n\n(defn bar [y] (inc y))\n");
    write("test/a/d_test.clj", "(ns a.d-test (:require [a.c :refer [bar]]))\n(bar 2) :a.c/k\n");
    IFn rename = fn("briberex.api", "rename!");
    // result-code 0 means success. The alias use c/bar and the :refer entry both change, while the
    // keyword :a.c/k is left alone.
    Object ok = rename.invoke(RT.map(k("from"), Symbol.intern("a.c/bar"), k("to"), Symbol.intern("a.c/baz"), k("project-root"), root.toString()));
    assertEquals(0L, RT.get(ok, k("result-code")));
    assertEquals("(ns a.b\n  (:require [a.c :as c]))\n\n(defn foo [x] (c/baz x))\n", Files.readString(root.resolve("src/a/b.clj")));
    assertEquals("(ns a.d-test (:require [a.c :refer [baz]]))\n(baz 2) :a.c/k\n", Files.readString(root.resolve("test/a/d_test.clj")));
    // Renaming the namespace moves the file, with the dash of new-name becoming an underscore in
    // the path. It also rewrites requires and qualified keywords.
    rename.invoke(RT.map(k("from"), Symbol.intern("a.c"), k("to"), Symbol.intern("x.new-name"), k("project-root"), root.toString()));
    assertFalse(Files.exists(root.resolve("src/a/c.clj")));
    assertEquals("(ns x.new-name)\n\n(defn baz [y] (inc y))\n", Files.readString(root.resolve("src/x/new_name.clj")));
    assertEquals("(ns a.d-test (:require [x.new-name :refer [baz]]))\n(baz 2) :x.new-name/k\n", Files.readString(root.resolve("test/a/d_test.clj")));
    Object missing = rename.invoke(RT.map(k("from"), Symbol.intern("a.c/nope"), k("to"), Symbol.intern("a.c/x"), k("project-root"), root.toString()));
    // An unknown var gives result-code 1.
    assertEquals(1L, RT.get(missing, k("result-code")));
  }

  @Test
  void renameLocalAliasAndKeywords() throws Exception {
    write("src/a/b.clj", "(ns a.b (:require [a.c :as c] [re-frame.core :as rf]))\n"
        + "(defn f [{:keys [x] ::c/keys [y]}] (let [v x] (inc v)) (c/g) ::c/k)\n"
        + "(rf/reg-sub ::sub (fn [db] db))\n@(rf/subscribe [::sub])\n[:a.b/sub #:a.b{:sub 1} #(:a.b/sub %)]\n");
    write("src/a/c.clj", "(ns a.c)\n(defn g [] ::k)\n(defn h [{:keys [::k a.c/k :a.c/k]}] [k])\n");
    Object db = db();
    // Row 2, column 42 is the let-bound v, so only its binding and its one use change.
    assertEquals(RT.vector("w", "w"), texts(rename(db, "src/a/b.clj", "w", 2, 42)));
    // Row 1, column 28 is the alias c; every use changes, including ::c/keys and ::c/k.
    assertEquals(RT.vector("::cc/k", "::cc/keys", "cc", "cc/g"), texts(rename(db, "src/a/b.clj", "cc", 1, 28)));
    // Row 3, column 14 is ::sub. Each occurrence keeps its written style, so the key in the #:a.b
    // namespaced map becomes a plain :s2.
    assertEquals(RT.vector("::s2", "::s2", ":a.b/s2", ":a.b/s2", ":s2"), texts(rename(db, "src/a/b.clj", ":a.b/s2", 3, 14)));
    // Row 2, column 13 of c.clj is ::k. Its uses include the symbol a.c/k inside :keys
    // destructuring, which becomes a.c/k2.
    assertEquals(RT.vector("::c/k2", "::k2", ":a.c/k2", ":a.c/k2", "a.c/k2"), texts(rename(db, "src/a/c.clj", ":a.c/k2", 2, 13)));
  }

  @Test
  void refusalsAndPrepareRename() throws Exception {
    write("src/a/b.clj", "(ns a.b)\n(defn f [] [:plain (map inc [])])\n");
    write("other/o.clj", "(ns o)\n");
    Object db = db();
    IFn prepare = rename__init.prepareRenameVar;
    // Row 2, column 7 is f, and the answer is its 0-based range.
    assertEquals(RT.map(k("start"), RT.map(k("line"), 1L, k("character"), 6L), k("end"), RT.map(k("line"), 1L, k("character"), 7L)),
        prepare.invoke(uri("src/a/b.clj"), 2, 7, db));
    assertMessage("no other references", prepare.invoke(uri("src/a/b.clj"), 2, 3, db));
    assertMessage("no other references", rename(db, "src/a/b.clj", "x", 2, 20));
    // Row 2, column 14 is :plain, an unqualified keyword, so the rename is refused.
    assertMessage("only namespaced keywords", rename(db, "src/a/b.clj", ":x", 2, 14));
    // This file is analyzed from text outside the project's source directories, so renaming in it
    // is refused.
    fn("briberex.api", "analyze-document!").invoke(db, root.resolve("other/o.clj").toString(), "(ns o)");
    assertMessage("no source path", rename(db, "other/o.clj", "p", 1, 5));
    ((Atom) db).swap(RT.var("clojure.core", "assoc"), k("client-capabilities"), PersistentArrayMap.EMPTY, null);
    assertMessage("does not support file renames", rename(db, "src/a/b.clj", "a.x", 1, 5));
    // Without document changes the edits are given by uri.
    assertEquals(RT.vector(uri("src/a/b.clj")), RT.var("clojure.core", "vec").invoke(RT.keys(RT.get(rename(db, "src/a/b.clj", "g", 2, 7), k("changes")))));
  }

  static void assertMessage(String part, Object answer) {
    // Every refusal must be an :invalid-params error whose message contains part; the printed
    // answer is shown if the assertion fails.
    assertEquals(k("invalid-params"), RT.get(RT.get(answer, k("error")), k("code")));
    assertTrue(((String) RT.get(RT.get(answer, k("error")), k("message"))).contains(part), RT.printString(answer));
  }
}
