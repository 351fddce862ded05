/*
 * Conversions shared by the analysis, rename and server code: file URIs to paths and back, element
 * name positions to 0-based LSP ranges, a rename's changes shaped to what the client accepts, and
 * the file URI where a namespace belongs. Each function stands alone. client-changes reads the db
 * atom, and namespace->uri builds its URI through filename->uri.
 */
package briberex;

import clojure.lang.*;
import java.util.concurrent.Callable;

/**
 * Loader of the briberex.shared namespace: file URIs and filenames, LSP ranges of elements, the
 * client-changes answer and the file URI of a renamed namespace.
 */
public class shared__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var uriToFilenameVar;
public static Var filenameToUriVar;
public static Var toRangeVar;
public static Var clientChangesVar;
public static Var namespaceToUriVar;

public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new shared$loading__6737__auto____1()).invoke();
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new shared$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
uriToFilenameVar.setMeta((IPersistentMap)RT.readString("{:arglists ([uri])}"));
uriToFilenameVar.bindRoot(new shared$uri__GT_filename());
filenameToUriVar.setMeta((IPersistentMap)RT.readString("{:arglists ([filename])}"));
filenameToUriVar.bindRoot(new shared$filename__GT_uri());
toRangeVar.setMeta((IPersistentMap)RT.readString("{:arglists ([element])}"));
toRangeVar.bindRoot(new shared$__GT_range());
clientChangesVar.setMeta((IPersistentMap)RT.readString("{:arglists ([changes db])}"));
clientChangesVar.bindRoot(new shared$client_changes());
namespaceToUriVar.setMeta((IPersistentMap)RT.readString("{:arglists ([namespace source-paths filename])}"));
namespaceToUriVar.bindRoot(new shared$namespace__GT_uri());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "briberex.shared");
const__2 = Symbol.intern(null, "clojure.core");
uriToFilenameVar = RT.var("briberex.shared", "uri->filename");
filenameToUriVar = RT.var("briberex.shared", "filename->uri");
toRangeVar = RT.var("briberex.shared", "->range");
clientChangesVar = RT.var("briberex.shared", "client-changes");
namespaceToUriVar = RT.var("briberex.shared", "namespace->uri");
}

static {
__init0();
// Bindings pushed for the load are popped in the finally even if load fails.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.shared__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core into the namespace. */
final class shared$loading__6737__auto____1 extends AFunction {
public Object invoke(){return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class shared$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(shared__init.const__1));}
}

/** (uri->filename uri): the absolute path of a file URI, percent-escapes decoded. */
final class shared$uri__GT_filename extends AFunction {
public Object invoke(Object uri){return java.net.URI.create((String)uri).getPath();}
}

/** (filename->uri filename): the file:/// URI of an absolute path. */
final class shared$filename__GT_uri extends AFunction {
public Object invoke(Object filename){
try {
  return "file://" + new java.net.URI(null, null, (String)filename, null).getRawPath();
} catch (java.net.URISyntaxException e) {throw Util.sneakyThrow(e);}
}
}

/** (->range element): the 0-based LSP range of an element's name. */
final class shared$__GT_range extends AFunction {
static Object position(Object line, Object character){
return RT.map(Keyword.intern("line"), Numbers.dec(line), Keyword.intern("character"), Numbers.dec(character));
}
public Object invoke(Object e){
return RT.map(Keyword.intern("start"), position(RT.get(e, Keyword.intern("name-row")), RT.get(e, Keyword.intern("name-col"))),
  Keyword.intern("end"), position(RT.get(e, Keyword.intern("name-end-row")), RT.get(e, Keyword.intern("name-end-col"))));
}
}

/**
 * (client-changes changes db): {:document-changes changes} when the client takes document changes,
 * else {:changes {uri edits}} (file renames left out).
 */
final class shared$client_changes extends AFunction {
public Object invoke(Object changes, Object db){
// The db is an atom and is dereferenced here to read the capabilities the client announced.
Object capabilities = RT.get(RT.var("clojure.core", "deref").invoke(db), Keyword.intern("client-capabilities"));
Object documentChanges = RT.var("clojure.core", "get-in").invoke(capabilities, RT.vector(Keyword.intern("workspace"), Keyword.intern("workspace-edit"), Keyword.intern("document-changes")));
// A client that accepts document changes gets the changes as a vector, file renames included.
if(RT.booleanCast(documentChanges)) return RT.map(Keyword.intern("document-changes"), RT.var("clojure.core", "vec").invoke(changes));
IPersistentMap byUri = PersistentArrayMap.EMPTY;
// Otherwise edits are grouped by URI. An entry without a text document, such as a file rename, is
// dropped, and a later entry for the same URI replaces an earlier one.
for(ISeq s = RT.seq(changes); s != null; s = s.next()){
  Object uri = RT.get(RT.get(s.first(), Keyword.intern("text-document")), Keyword.intern("uri"));
  if(uri != null) byUri = byUri.assoc(uri, RT.get(s.first(), Keyword.intern("edits")));
}
return RT.map(Keyword.intern("changes"), byUri);
}
}

/** (namespace->uri namespace source-paths filename): the URI of the file that holds namespace. */
final class shared$namespace__GT_uri extends AFunction {
public Object invoke(Object namespace, Object sourcePaths, Object filename){
// The new file keeps the extension of the current file.
String file = (String)filename, extension = file.substring(file.lastIndexOf('.'));
for(ISeq s = RT.seq(sourcePaths); s != null; s = s.next()){
  String root = (String)s.first();
  // Uses the first source path that contains the file. With namespace foo-bar.baz, source path
  // /p/src and filename /p/src/old.clj, dots become slashes and hyphens underscores, giving the
  // URI of /p/src/foo_bar/baz.clj.
  if(file.startsWith(root + "/"))
    return shared__init.filenameToUriVar.invoke(root + "/" + namespace.toString().replace('.', '/').replace('-', '_') + extension);
}
// A file outside every source path gives nil.
return null;
}
}
