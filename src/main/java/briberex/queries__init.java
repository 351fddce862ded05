/*
 * Answers questions over an analysis map from filename to a sequence of element maps, each tagged
 * with a :bucket. find-element-under-cursor picks the element whose name spans a 1-based row and
 * column. find-definition maps an element to its defining element, and find-references gathers
 * every element tied to the same var, local, namespace, alias or keyword. Both lookups share the
 * helpers in queries$elements, and select walks the analysis in its seq order, so results follow
 * that order.
 */
package briberex;

import clojure.lang.*;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader of the briberex.queries namespace: the element under a cursor, its definition and its
 * references, over the analysis {filename [element ...]}.
 */
public class queries__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var findElementUnderCursorVar;
public static Var findDefinitionVar;
public static Var findReferencesVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new queries$loading__6737__auto____1()).invoke();
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new queries$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
findElementUnderCursorVar.setMeta((IPersistentMap)RT.readString("{:arglists ([analysis filename row col])}"));
findElementUnderCursorVar.bindRoot(new queries$find_element_under_cursor());
findDefinitionVar.setMeta((IPersistentMap)RT.readString("{:arglists ([analysis element])}"));
findDefinitionVar.bindRoot(new queries$find_definition());
findReferencesVar.setMeta((IPersistentMap)RT.readString("{:arglists ([analysis element])}"));
findReferencesVar.bindRoot(new queries$find_references());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "briberex.queries");
const__2 = Symbol.intern(null, "clojure.core");
findElementUnderCursorVar = RT.var("briberex.queries", "find-element-under-cursor");
findDefinitionVar = RT.var("briberex.queries", "find-definition");
findReferencesVar = RT.var("briberex.queries", "find-references");
}

static {
__init0();
// Bindings pushed for the load are popped in the finally even if load throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.queries__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core into the namespace. */
final class queries$loading__6737__auto____1 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class queries$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(queries__init.const__1));}
}

/** (find-element-under-cursor analysis filename row col): the last element whose name range holds the cursor. */
final class queries$find_element_under_cursor extends AFunction {
static long at(Object e, String k){return RT.longCast(RT.get(e, Keyword.intern(k)));}
public Object invoke(Object analysis, Object filename, Object row, Object col){
long r = RT.longCast(row), c = RT.longCast(col);
Object found = null;
// A filename absent from the analysis gives a null seq, and the result is null.
for(ISeq s = RT.seq(RT.get(analysis, filename)); s != null; s = s.next()){
  Object e = s.first();
  // Both ends are inclusive: a name from row 3 col 5 to row 3 col 9 matches cursor columns 5
  // through 9 on row 3. Later matches overwrite earlier ones, so with nested names the last in
  // file order wins.
  if((r > at(e, "name-row") || r == at(e, "name-row") && c >= at(e, "name-col"))
     && (r < at(e, "name-end-row") || r == at(e, "name-end-row") && c <= at(e, "name-end-col"))) found = e;
}
return found;
}
}

/** Selections over every element of the analysis. */
abstract class queries$elements extends AFunction {
static Object get(Object e, String k){return RT.get(e, Keyword.intern(k));}
/**
 * Compares the bucket keyword by its name, so "var-usages" matches :var-usages.
 */
static boolean bucket(Object e, String... buckets){return Arrays.asList(buckets).contains(((Keyword)get(e, "bucket")).getName());}
/**
 * Uses Util.equiv, so two elements that both lack the key count as equal.
 */
static boolean same(Object a, String ka, Object b, String kb){return Util.equiv(get(a, ka), get(b, kb));}
/** The elements of the files given (all when filename is null) that pred accepts. */
static PersistentVector select(Object analysis, Object filename, java.util.function.Predicate<Object> pred){
PersistentVector found = PersistentVector.EMPTY;
for(ISeq f = RT.seq(analysis); f != null; f = f.next())
  if(filename == null || filename.equals(((IMapEntry)f.first()).key()))
    for(ISeq s = RT.seq(((IMapEntry)f.first()).val()); s != null; s = s.next()) if(pred.test(s.first())) found = found.cons(s.first());
return found;
}
}

/** (find-definition analysis element): the element that defines what element names. */
final class queries$find_definition extends queries$elements {
public Object invoke(Object analysis, Object e){
switch(((Keyword)get(e, "bucket")).getName()){
case "var-usages": {
  // A usage names its target namespace under :to and a definition names its own under :ns, so
  // those two must agree along with :name.
  PersistentVector defs = select(analysis, null, d -> bucket(d, "var-definitions") && same(d, "ns", e, "to") && same(d, "name", e, "name"));
  // A definition made by import-vars only when there is no other.
  for(Object d : defs) if(!Symbol.intern("potemkin/import-vars").equals(get(d, "defined-by"))) return d;
  return RT.first(defs);
}
// Locals are matched by :id within the usage's own file only.
case "local-usages": return RT.first(select(analysis, get(e, "filename"), d -> bucket(d, "locals") && same(d, "id", e, "id")));
case "namespace-usages": return RT.first(select(analysis, null, d -> bucket(d, "namespace-definitions") && same(d, "name", e, "name")));
// An alias element holds the aliased namespace under :to, so its definition is the
// namespace-definitions element with that name.
case "namespace-alias": return RT.first(select(analysis, null, d -> bucket(d, "namespace-definitions") && same(d, "name", e, "to")));
case "keywords": {
  // A keyword resolves to the element that registers it (one with :reg) under the same ns and
  // name. An unregistered keyword is its own definition.
  Object reg = RT.first(select(analysis, null, d -> bucket(d, "keywords") && get(d, "reg") != null && same(d, "ns", e, "ns") && same(d, "name", e, "name")));
  return reg == null ? e : reg;
}
// Any other bucket, including a definition itself, is returned unchanged.
default: return e;
}
}
}

/** (find-references analysis element): every element naming the same thing, declaration included. */
final class queries$find_references extends queries$elements {
public Object invoke(Object analysis, Object e){
switch(((Keyword)get(e, "bucket")).getName()){
case "var-definitions": case "var-usages": {
  // The target namespace sits under :ns on a definition and under :to on a usage; choosing the key
  // here lets one predicate serve both starting points.
  String ns = get(e, "bucket").equals(Keyword.intern("var-definitions")) ? "ns" : "to";
  return select(analysis, null, d -> same(d, "name", e, "name") && (bucket(d, "var-definitions") && same(d, "ns", e, ns) || bucket(d, "var-usages") && same(d, "to", e, ns)));
}
case "locals": case "local-usages": return select(analysis, get(e, "filename"), d -> bucket(d, "locals", "local-usages") && same(d, "id", e, "id"));
case "namespace-definitions": case "namespace-usages":
  // Besides definitions and usages, keywords whose :ns is this namespace also count, unless they
  // carry an alias, are auto-resolved or take their namespace from a prefix.
  return select(analysis, null, d -> bucket(d, "namespace-definitions", "namespace-usages") && same(d, "name", e, "name")
    || bucket(d, "keywords") && same(d, "ns", e, "name") && get(d, "alias") == null && get(d, "auto-resolved") == null && get(d, "namespace-from-prefix") == null);
case "namespace-alias":
  // Alias references stay within one file: the alias element plus any var usage or keyword there
  // carrying the same :alias.
  return select(analysis, get(e, "filename"), d -> same(d, "alias", e, "alias") && bucket(d, "namespace-alias", "var-usages", "keywords"));
case "keywords": return select(analysis, null, d -> bucket(d, "keywords") && same(d, "ns", e, "ns") && same(d, "name", e, "name"));
// Buckets without a case have no references and give an empty vector, not nil.
default: return PersistentVector.EMPTY;
}
}
}
