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

/**
 * Static holder for the Vars, symbols and metadata maps of the clojure-lsp.feature.rename
 * namespace; the static block runs once per class loader and leaves every listed Var bound to its
 * function.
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
static
{	__init0();
	// Pushes fresh thread bindings for the current namespace and loader so that in-ns inside
	// load() switches only this thread's namespace; the matching pop sits in the finally block
	// below.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("briberex.feature.rename__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		// Always runs, even when load() throws, so the bindings pushed above never leak into the
		// thread that triggered class initialization.
		Var.popThreadBindings();
	}

}
/**
 * Order matters: in-ns must switch the current namespace before the loading function runs and
 * before any Var is given its root. Metadata is set before each root is bound, so a reader that
 * sees the function also sees its :private flag and arglists.
 */
public static void load()
{
((IFn)inNsVar.getRawRoot())/*in-ns*/.invoke((Object) (nsSymbol));
((IFn)(Object)(
new rename$loading__6737__auto____41379()
)).invoke();
// Registers this namespace in a transaction unless it is clojure.core itself, which has no
// loaded-namespaces set to join while it is still loading.
if(!((Object) (nsSymbol)).equals((Object) (coreSymbol)))
	try {LockingTransaction.runInTransaction((Callable)(Object)(new rename$fn__41381()));} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
// Sets the thread binding pushed at class initialization, not the root value, so reflection
// warnings stay on only while this namespace loads.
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
 * Fills every static field before load() reads any of them. RT.var interns each Var, creating it
 * unbound if absent, so a repeated load reuses the same Var objects.
 */
public static void __init0()
{
inNsVar = (Var)RT.var((String) "clojure.core",(String) "in-ns");
// Compared in load() against coreSymbol; only a namespace named clojure.core skips the
// registration transaction.
nsSymbol = (AFn)(Object) Symbol.intern((String) null,(String) "clojure-lsp.feature.rename");
coreSymbol = (AFn)(Object) Symbol.intern((String) null,(String) "clojure.core");
warnOnReflectionVar = (Var)RT.var((String) "clojure.core",(String) "*warn-on-reflection*");
renameKeywordVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-keyword");
// The :private flag keeps this Var out of other namespaces' reach through a plain reference; only
// prepare-rename and rename lack it and form the public surface. The arglists show one argument
// vector whose last element is a map destructured by :keys and also bound whole as reference.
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
// Takes the already resolved element, definition and references together with both replacement
// forms, so callers resolve positions first.
renameChangesMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "element"), (Object) Symbol.intern((String) null,(String) "definition"), (Object) Symbol.intern((String) null,(String) "references"), (Object) Symbol.intern((String) null,(String) "replacement"), (Object) Symbol.intern((String) null,(String) "replacement-raw"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 127, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameStatusVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename-status");
// Takes source-paths and client-capabilities, which no other function here receives.
renameStatusMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "private"), Boolean.TRUE, RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "element"), (Object) Symbol.intern((String) null,(String) "definition"), (Object) Symbol.intern((String) null,(String) "references"), (Object) Symbol.intern((String) null,(String) "source-paths"), (Object) Symbol.intern((String) null,(String) "client-capabilities"))})), RT.keyword((String) null,(String) "line"), 144, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
prepareRenameVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "prepare-rename");
// Public entry point. Takes a uri, row, col and db, with no new name, so it can run before the
// user types one.
prepareRenameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "uri"), (Object) Symbol.intern((String) null,(String) "row"), (Object) Symbol.intern((String) null,(String) "col"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 172, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
renameVar = (Var)RT.var((String) "clojure-lsp.feature.rename",(String) "rename");
// Public entry point. Same inputs as prepare-rename plus new-name placed second; callers must keep
// that order because the arguments are positional.
renameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((String) null,(String) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((String) null,(String) "uri"), (Object) Symbol.intern((String) null,(String) "new-name"), (Object) Symbol.intern((String) null,(String) "row"), (Object) Symbol.intern((String) null,(String) "col"), (Object) Symbol.intern((String) null,(String) "db"))})), RT.keyword((String) null,(String) "line"), 185, RT.keyword((String) null,(String) "column"), 1, RT.keyword((String) null,(String) "file"), (String) "briberex/feature/rename.clj"});
}
}
