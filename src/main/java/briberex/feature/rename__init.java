/*
 * Defines a rename feature's functions and binds them into namespace vars when the class loads.
 * The static initializer runs __init0 to fill the static fields, then load switches into the
 * namespace, loads its dependencies, records it as loaded, and gives each var its metadata and
 * function object. prepare-rename and rename share one resolve step: it finds the element under
 * the cursor, its definition and references in a snapshot of the db atom, then asks rename-status
 * whether the rename is allowed. rename then builds one text edit per reference through
 * rename-changes and groups them by document. For a namespace it also adds a file move and
 * rewrites the analysis entries in the db atom.
 */
package briberex.feature;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import briberex.queries__init;
import briberex.shared__init;
import clojure.lang.*;

/**
 * The static fields are filled by __init0 and read by load. The function classes below also invoke
 * the helper vars through these fields, so the fields must be set before any of those functions
 * run.
 */
public class rename__init{
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Var warnOnReflectionVar;
public static Var renameKeywordVar;
public static AFn renameKeywordMeta;
public static Var renameNsDefinitionVar;
public static AFn renameNsDefinitionMeta;
public static Var renameAliasVar;
public static AFn renameAliasMeta;
public static Var renameLocalVar;
public static AFn renameLocalMeta;
public static Var renameOtherVar;
public static AFn renameOtherMeta;
public static Var renameChangesVar;
public static AFn renameChangesMeta;
public static Var renameStatusVar;
public static AFn renameStatusMeta;
public static Var prepareRenameVar;
public static AFn prepareRenameMeta;
public static Var renameVar;
public static AFn renameMeta;
/**
 * __init0 must come first, because load dereferences the fields it sets.
 */
static
{	__init0();
	// Pushes thread bindings for the current namespace and this class's loader; the finally block
	// pops them even when load throws, so the bindings do not outlive the initializer.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.feature.rename__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		Var.popThreadBindings();
	}

}
/**
 * The order matters: in-ns runs first so the refer and load below act inside the new namespace,
 * and each var gets its metadata before its root is bound.
 */
public static void load()
{
((IFn)inNsVar.getRawRoot())/*in-ns*/.invoke((Object) (nsSymbol));
((IFn)(Object)(
new rename$loading__6737__auto____41379()
)).invoke();
// The two symbols are distinct constants, so the transaction always runs here; a checked exception
// from it is rethrown unchecked.
if(!((Object) (nsSymbol)).equals((Object) (coreSymbol)))
	try {LockingTransaction.runInTransaction((Callable)(Object)(new rename$fn__41381()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
// Var.set changes only a thread binding, never the root, so this setting lasts at most until those
// bindings are popped.
warnOnReflectionVar.set(Boolean.TRUE);
{
((Var)(Object)renameKeywordVar).setMeta((IPersistentMap)(Object)(renameKeywordMeta));
((Var)(Object)rename__init.renameKeywordVar).bindRoot((Object)(new rename$rename_keyword()));
}
{
((Var)(Object)renameNsDefinitionVar).setMeta((IPersistentMap)(Object)(renameNsDefinitionMeta));
((Var)(Object)rename__init.renameNsDefinitionVar).bindRoot((Object)(new rename$rename_ns_definition()));
}
{
((Var)(Object)renameAliasVar).setMeta((IPersistentMap)(Object)(renameAliasMeta));
((Var)(Object)rename__init.renameAliasVar).bindRoot((Object)(new rename$rename_alias()));
}
{
((Var)(Object)renameLocalVar).setMeta((IPersistentMap)(Object)(renameLocalMeta));
((Var)(Object)rename__init.renameLocalVar).bindRoot((Object)(new rename$rename_local()));
}
{
((Var)(Object)renameOtherVar).setMeta((IPersistentMap)(Object)(renameOtherMeta));
((Var)(Object)rename__init.renameOtherVar).bindRoot((Object)(new rename$rename_other()));
}
{
((Var)(Object)renameChangesVar).setMeta((IPersistentMap)(Object)(renameChangesMeta));
((Var)(Object)rename__init.renameChangesVar).bindRoot((Object)(new rename$rename_changes()));
}
{
((Var)(Object)renameStatusVar).setMeta((IPersistentMap)(Object)(renameStatusMeta));
((Var)(Object)rename__init.renameStatusVar).bindRoot((Object)(new rename$rename_status()));
}
{
((Var)(Object)prepareRenameVar).setMeta((IPersistentMap)(Object)(prepareRenameMeta));
((Var)(Object)rename__init.prepareRenameVar).bindRoot((Object)(new rename$prepare_rename()));
}
{
((Var)(Object)renameVar).setMeta((IPersistentMap)(Object)(renameMeta));
((Var)(Object)rename__init.renameVar).bindRoot((Object)(new rename$rename()));
}
}
/**
 * RT.var finds or creates each var in its namespace. Every metadata map carries :arglists plus
 * source position and file keys. The seven helpers are also marked :private true; prepare-rename
 * and rename are not, so only those two are public.
 */
public static void __init0()
{
inNsVar = (Var)RT.var((String) "clojure.core",(String) "in-ns");
// All var lookups below name this same namespace string, so it must stay equal to them.
nsSymbol = (AFn)(Object) Symbol.intern((String) null,(String) "clojure-lsp.feature.rename");
coreSymbol = (AFn)(Object) Symbol.intern((String) null,(String) "clojure.core");
warnOnReflectionVar = (Var)RT.var((String) "clojure.core",(String) "*warn-on-reflection*");
renameKeywordVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-keyword");
// The keyword helper destructures its reference map with :keys and keeps the whole map under :as,
// unlike the three-argument helpers.
renameKeywordMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "replacement-raw"), (Object) Symbol.intern((String) null,(String) "db"), (Object) RT.map(new Object[]{RT.keyword((String) null,(String) "keys"), RT.vector(new Object[]{Symbol.intern((String) null,(String) "ns"), Symbol.intern((String) null,(String) "alias"), Symbol.intern((String) null,(String) "name"), Symbol.intern((String) null,(String) "filename"), Symbol.intern((String) null,(String) "name-col"), Symbol.intern((String) null,(String) "name-end-col"), Symbol.intern((String) null,(String) "namespace-from-prefix"), Symbol.intern((String) null,(String) "keys-destructuring")}), RT.keyword((String) null,(String) "as"), Symbol.intern((String) null,(String) "reference")}))})), RT.keyword((String) null,(String) "line"), 13, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameNsDefinitionVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-ns-definition");
renameNsDefinitionMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "db"), (Object) Symbol.intern((String) null,(String) "reference"))})), RT.keyword((String) null,(String) "line"), 76, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameAliasVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-alias");
renameAliasMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "db"), (Object) Symbol.intern((String) null,(String) "reference"))})), RT.keyword((String) null,(String) "line"), 89, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameLocalVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-local");
renameLocalMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "db"), (Object) Symbol.intern((String) null,(String) "reference"))})), RT.keyword((String) null,(String) "line"), 104, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameOtherVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-other");
renameOtherMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "db"), (Object) Symbol.intern((String) null,(String) "reference"))})), RT.keyword((String) null,(String) "line"), 118, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameChangesVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-changes");
// rename-changes needs both replacement forms because only keyword edits use the raw one.
renameChangesMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "element"), (Object) Symbol.intern((String) null,(String) "definition"), (Object) Symbol.intern((String) null,(String) "references"), (Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "replacement-raw"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 127, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameStatusVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-status");
renameStatusMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "element"), (Object) Symbol.intern((String) null,(String) "definition"), (Object) Symbol.intern((String) null,(String) "references"), (Object) Symbol.intern((String) null,(String) "source-paths"), (Object) Symbol.intern((String) null,(String) "client-capabilities"))})), RT.keyword((String) null,(String) "line"), 144, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
prepareRenameVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "prepare-rename");
// The two public functions take the document uri and the cursor row and col; rename also takes the
// new name.
prepareRenameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "uri"), (Object) Symbol.intern((String) null,(String) "row"), (Object) Symbol.intern((String) null,(String) "col"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 172, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename");
renameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "uri"), (Object) Symbol.intern((String) null,(String) "new-name"), (Object) Symbol.intern((String) null,(String) "row"), (Object) Symbol.intern((String) null,(String) "col"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 185, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
}
}

/** Refers clojure.core and loads the queries and shared namespaces. */
final class rename$loading__6737__auto____41379 extends AFunction {
/**
 * Because in-ns ran first, this refers clojure.core into the new namespace rather than the
 * caller's.
 */
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
// The leading slash makes load treat both names as classpath-root paths.
return RT.var("clojure.core", "load").invoke("/briberex/queries", "/briberex/shared");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class rename$fn__41381 extends AFunction {
/**
 * commute only works inside a running transaction, which is why load wraps this call in
 * runInTransaction; conj adds the namespace symbol to the set.
 */
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(rename__init.nsSymbol));}
}

/** The edit writing text over a reference's name, for its document at the version the db has. */
abstract class rename$edit extends AFunction {
/**
 * RT.get yields null for a missing key or a null map, so str also returns null in both cases
 * instead of throwing.
 */
static Object get(Object e, String k){return RT.get(e, Keyword.intern(k));}
static String str(Object e, String k){return get(e, k) == null ? null : get(e, k).toString();}
/**
 * Builds {:range :new-text :text-document {:uri :version}}. The version comes from the db's
 * :documents entry for the uri and defaults to 0 when there is none. rename later groups edits by
 * this :text-document map.
 */
static Object edit(Object db, Object reference, String text){
Object uri = shared__init.filenameToUriVar.invoke(get(reference, "filename"));
Object version = RT.var("clojure.core", "get-in").invoke(RT.var("clojure.core", "deref").invoke(db), RT.vector(Keyword.intern("documents"), uri, Keyword.intern("v")), 0L);
return RT.map(Keyword.intern("range"), shared__init.toRangeVar.invoke(reference), Keyword.intern("new-text"), text,
  Keyword.intern("text-document"), RT.map(Keyword.intern("uri"), uri, Keyword.intern("version"), version));
}
/**
 * Strips every leading colon: "::a/b" gives "a/b", ":x" gives "x", and "x" is unchanged.
 */
static String unkeyword(Object s){return s.toString().replaceFirst("^:+", "");}
}

/** (rename-keyword replacement replacement-raw db reference): keeps the form the keyword is written in. */
final class rename$rename_keyword extends rename$edit {
/**
 * The branches are tried in order, so keys destructuring wins over prefix, alias and auto-resolved
 * forms.
 */
public Object invoke(Object replacement, Object replacementRaw, Object db, Object reference){
String raw = unkeyword(replacementRaw), name = unkeyword(replacement), alias = str(reference, "alias"), oldName = str(reference, "name");
// A raw name that carries a namespace sets it, e.g. raw "my.ns/new" gives ns "my.ns"; otherwise
// the reference keeps its own ns.
String ns = raw.contains("/") ? raw.substring(0, raw.lastIndexOf('/')) : str(reference, "ns");
// width is the column span the old name occupies in the source text.
long width = RT.longCast(get(reference, "name-end-col")) - RT.longCast(get(reference, "name-col"));
String text;
// For a reference with ns "a.b" and name "foo": a span of 3 means a bare foo, giving just the new
// name; a span of 7 (3+1+3) means a.b/foo without a colon, giving ns/name; any other span gets the
// colon form.
if(get(reference, "keys-destructuring") != null)
  text = width == oldName.length() ? name : width == str(reference, "ns").length() + 1 + oldName.length() ? ns + "/" + name : ":" + ns + "/" + name;
else if(get(reference, "namespace-from-prefix") != null) text = ":" + name;
else if(alias != null) text = "::" + alias + "/" + name;
else if(get(reference, "auto-resolved") != null) text = "::" + name;
else text = ":" + ns + "/" + name;
return edit(db, reference, text);
}
}

/** (rename-ns-definition replacement db reference): the new namespace name, also in :ns/name keywords. */
final class rename$rename_ns_definition extends rename$edit {
/**
 * replacement is the whole new namespace name here, because a name without a slash passes through
 * rename's split unchanged.
 */
public Object invoke(Object replacement, Object db, Object reference){
// A keyword reference uses the namespace as its qualifier, so it keeps its own name and only swaps
// the qualifier, e.g. :new.ns/foo.
boolean keyword = Keyword.intern("keywords").equals(get(reference, "bucket"));
return edit(db, reference, keyword ? ":" + replacement + "/" + get(reference, "name") : replacement.toString());
}
}

/** (rename-alias replacement db reference): the new alias, in alias/name and ::alias/name too. */
final class rename$rename_alias extends rename$edit {
public Object invoke(Object replacement, Object db, Object reference){
// getName requires the bucket to be a Keyword. Var usages keep their name after the new alias,
// keyword usages are rewritten in the ::alias/name form, and the default case, the alias itself,
// takes the bare replacement.
switch(((Keyword)get(reference, "bucket")).getName()){
case "var-usages": return edit(db, reference, replacement + "/" + get(reference, "name"));
case "keywords": return edit(db, reference, "::" + replacement + "/" + get(reference, "name"));
default: return edit(db, reference, replacement.toString());
}
}
}

/** (rename-local replacement db reference) */
final class rename$rename_local extends rename$edit {
/**
 * Stripping colons means a replacement given as ":x" still writes the plain local x.
 */
public Object invoke(Object replacement, Object db, Object reference){return edit(db, reference, unkeyword(replacement));}
}

/** (rename-other replacement db reference): the name part only, any alias/ or ns/ before it kept. */
final class rename$rename_other extends rename$edit {
public Object invoke(Object replacement, Object db, Object reference){
// A span wider than the name means the usage was written qualified, e.g. name "foo" spanning 7
// columns as str/foo.
long width = RT.longCast(get(reference, "name-end-col")) - RT.longCast(get(reference, "name-col"));
if(width <= str(reference, "name").length()) return edit(db, reference, replacement.toString());
// The kept qualifier is the alias if present, else :to, else :imported-ns.
Object prefix = get(reference, "alias") != null ? get(reference, "alias") : get(reference, "to") != null ? get(reference, "to") : get(reference, "imported-ns");
return edit(db, reference, prefix + "/" + replacement);
}
}

/** (rename-changes element definition references replacement replacement-raw db): the distinct edits. */
final class rename$rename_changes extends rename$edit {
/**
 * Dispatch is chosen once per call, not per reference, so every reference gets the same kind of
 * edit.
 */
public Object invoke(Object element, Object definition, Object references, Object replacement, Object replacementRaw, Object db){
// A LinkedHashSet drops edits that are equal by value while keeping the order of the references.
java.util.LinkedHashSet<Object> edits = new java.util.LinkedHashSet<>();
// The alias check looks at the element under the cursor, so renaming through an alias edits only
// that alias's uses, not the namespace.
boolean alias = Keyword.intern("namespace-alias").equals(get(element, "bucket"));
// getName needs a non-null definition; through rename it always has one, because a null definition
// leaves references null and rename-status refuses first.
String bucket = ((Keyword)get(definition, "bucket")).getName();
for(ISeq s = RT.seq(references); s != null; s = s.next()){
  Object r = s.first();
  if(alias) edits.add(rename__init.renameAliasVar.invoke(replacement, db, r));
  else if(bucket.equals("namespace-definitions")) edits.add(rename__init.renameNsDefinitionVar.invoke(replacement, db, r));
  else if(bucket.equals("keywords")) edits.add(rename__init.renameKeywordVar.invoke(replacement, replacementRaw, db, r));
  else if(bucket.equals("locals")) edits.add(rename__init.renameLocalVar.invoke(replacement, db, r));
  else edits.add(rename__init.renameOtherVar.invoke(replacement, db, r));
}
// No references give an empty vector.
return PersistentVector.create(edits);
}
}

/** (rename-status element definition references source-paths client-capabilities): success or the refusal. */
final class rename$rename_status extends rename$edit {
/**
 * Refusals share the shape {:error {:code :invalid-params :message text}}; callers detect them by
 * the :error key.
 */
static Object error(String message){
return RT.map(Keyword.intern("error"), RT.map(Keyword.intern("code"), Keyword.intern("invalid-params"), Keyword.intern("message"), message));
}
public Object invoke(Object element, Object definition, Object references, Object sourcePaths, Object clientCapabilities){
// RT.seq returns null for both null and empty collections, so either refuses here. The check comes
// first, so it masks every later refusal.
if(RT.seq(references) == null) return error("Can't rename, no other references found.");
// A namespace definition reached through an alias is only a text rename, so the file checks are
// skipped for it.
boolean namespace = Keyword.intern("namespace-definitions").equals(get(definition, "bucket")) && !Keyword.intern("namespace-alias").equals(get(element, "bucket"));
if(namespace){
  boolean onSourcePath = false;
  // The path must start with a source path plus "/": "/p/src/a.clj" passes for "/p/src", while
  // "/p/src2/a.clj" does not. With no source paths the loop never runs and the rename is refused.
  for(ISeq s = RT.seq(sourcePaths); s != null; s = s.next()) onSourcePath |= str(definition, "filename").startsWith(s.first() + "/");
  if(!onSourcePath) return error("Can't rename namespace, its file is on no source path.");
  // Reads workspace, workspace-edit, document-changes from the client capabilities; a missing or
  // false value refuses, since the move needs file operations.
  Object documentChanges = RT.var("clojure.core", "get-in").invoke(clientCapabilities, RT.vector(Keyword.intern("workspace"), Keyword.intern("workspace-edit"), Keyword.intern("document-changes")));
  if(!RT.booleanCast(documentChanges)) return error("Can't rename namespace, the client does not support file renames.");
}
// Keyword definitions without an :ns cannot be renamed; namespaced ones fall through to success.
if(Keyword.intern("keywords").equals(get(definition, "bucket")) && get(definition, "ns") == null)
  return error("Can't rename, only namespaced keywords can be renamed.");
return RT.map(Keyword.intern("result"), Keyword.intern("success"));
}
}

/** (prepare-rename uri row col db): the refusal, or the range of the element under the cursor. */
final class rename$prepare_rename extends rename$edit {
/** The element under the cursor, its definition, its references and the rename status. */
static Object[] resolve(Object uri, Object row, Object col, Object db){
// One deref gives every query below the same snapshot of the db state.
Object state = RT.var("clojure.core", "deref").invoke(db), analysis = get(state, "analysis");
// The cursor lookup works on filenames, so the uri is converted first.
Object element = queries__init.findElementUnderCursorVar.invoke(analysis, shared__init.uriToFilenameVar.invoke(uri), row, col);
// A miss cascades: no element gives no definition and no references, and rename-status then
// refuses with the no-references message.
Object definition = element == null ? null : queries__init.findDefinitionVar.invoke(analysis, element);
boolean alias = Keyword.intern("namespace-alias").equals(get(element, "bucket"));
// For an alias, references are looked up from the alias element rather than its namespace, which
// limits the rename to that alias's uses.
Object references = definition == null ? null : queries__init.findReferencesVar.invoke(analysis, alias ? element : definition);
Object status = rename__init.renameStatusVar.invoke(element, definition, references,
  RT.get(get(state, "settings"), Keyword.intern("source-paths")), get(state, "client-capabilities"));
// Slots are fixed: element, definition, references, status; both public functions index into this
// array.
return new Object[]{element, definition, references, status};
}
public Object invoke(Object uri, Object row, Object col, Object db){
Object[] r = resolve(uri, row, col, db);
// On success the answer is the range of the element under the cursor.
return get(r[3], "error") != null ? r[3] : shared__init.toRangeVar.invoke(r[0]);
}
}

/** (rename uri new-name row col db): the refusal, or the client changes renaming what is under the cursor. */
final class rename$rename extends rename$edit {
/**
 * rename resolves everything again instead of relying on an earlier prepare-rename call.
 */
public Object invoke(Object uri, Object newName, Object row, Object col, Object db){
Object[] r = rename$prepare_rename.resolve(uri, row, col, db);
if(get(r[3], "error") != null) return r[3];
// Searching for the slash from the second-to-last character keeps a final slash as a name:
// "my.ns/new" gives "new", "clojure.core//" gives "/", and "new" (no slash) stays whole.
String raw = newName.toString(), replacement = raw.substring(raw.lastIndexOf('/', raw.length() - 2) + 1);
Object edits = rename__init.renameChangesVar.invoke(r[0], r[1], r[2], replacement, raw, db);
// Keys are the {:uri :version} maps, in first-seen order. The one-slot array lets each entry's
// persistent vector be swapped in place while iterating.
java.util.LinkedHashMap<Object, Object[]> byDocument = new java.util.LinkedHashMap<>();
for(ISeq s = RT.seq(edits); s != null; s = s.next()){
  Object document = get(s.first(), "text-document");
  byDocument.putIfAbsent(document, new Object[]{PersistentVector.EMPTY});
  Object[] holder = byDocument.get(document);
  // Only :range and :new-text are kept, since the document moves up to the group.
  holder[0] = ((PersistentVector)holder[0]).cons(RT.map(Keyword.intern("range"), get(s.first(), "range"), Keyword.intern("new-text"), get(s.first(), "new-text")));
}
// Each group becomes {:text-document :edits}, in the order its document was first seen.
PersistentVector changes = PersistentVector.EMPTY;
for(java.util.Map.Entry<Object, Object[]> e : byDocument.entrySet())
  changes = changes.cons(RT.map(Keyword.intern("text-document"), e.getKey(), Keyword.intern("edits"), e.getValue()[0]));
// Same namespace test as rename-status, which has already checked the source path and the client
// capability.
if(Keyword.intern("namespace-definitions").equals(get(r[1], "bucket")) && !Keyword.intern("namespace-alias").equals(get(r[0], "bucket"))){
  // The namespace's file moves, and so do its entries in the db.
  Object oldFilename = get(r[1], "filename"), oldUri = shared__init.filenameToUriVar.invoke(oldFilename);
  Object sourcePaths = RT.get(get(RT.var("clojure.core", "deref").invoke(db), "settings"), Keyword.intern("source-paths"));
  // The new uri is derived from the full raw name, the source paths and the old filename.
  Object newUri = shared__init.namespaceToUriVar.invoke(raw, sourcePaths, oldFilename);
  Object newFilename = shared__init.uriToFilenameVar.invoke(newUri);
  // Appended after all text edits, which all name the old uri, so the move comes last.
  changes = changes.cons(RT.map(Keyword.intern("kind"), "rename", Keyword.intern("old-uri"), oldUri, Keyword.intern("new-uri"), newUri));
  ((Atom)db).swap(new AFunction(){
    // This function computes only from its argument, so it still works if swap! has to retry it.
    public Object invoke(Object state){
      Object analysis = get(state, "analysis");
      Object moved = RT.var("clojure.core", "mapv").invoke(new AFunction(){
        public Object invoke(Object e){return RT.assoc(e, Keyword.intern("filename"), newFilename);}
      }, RT.get(analysis, oldFilename));
      // The entries under the old filename go under the new one with :filename updated, and the
      // old key is removed; with no old entries, mapv over nil stores an empty vector.
      return RT.assoc(state, Keyword.intern("analysis"), RT.assoc(RT.var("clojure.core", "dissoc").invoke(analysis, oldFilename), newFilename, moved));
    }
  });
}
// Returns whatever clientChanges builds from the change vector and the db.
return shared__init.clientChangesVar.invoke(changes, db);
}
}
