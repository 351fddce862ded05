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
	LockingTransaction.runInTransaction((Callable)(Object)(new rename$fn__41381()));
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
inNsVar = (Var)RT.var((Object) "clojure.core",(Object) "in-ns");
// Compared in load() against coreSymbol; only a namespace named clojure.core skips the
// registration transaction.
nsSymbol = (AFn)(Object) Symbol.intern((Object) null,(Object) "clojure-lsp.feature.rename");
coreSymbol = (AFn)(Object) Symbol.intern((Object) null,(Object) "clojure.core");
warnOnReflectionVar = (Var)RT.var((Object) "clojure.core",(Object) "*warn-on-reflection*");
renameKeywordVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-keyword");
// The :private flag keeps this Var out of other namespaces' reach through a plain reference; only
// prepare-rename and rename lack it and form the public surface. The arglists show one argument
// vector whose last element is a map destructured by :keys and also bound whole as reference.
renameKeywordMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "replacement-raw"), (Object) Symbol.intern((Object) null,(Object) "db"), (Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "keys"), RT.vector(new Object[]{Symbol.intern((Object) null,(Object) "ns"), Symbol.intern((Object) null,(Object) "alias"), Symbol.intern((Object) null,(Object) "name"), Symbol.intern((Object) null,(Object) "filename"), Symbol.intern((Object) null,(Object) "name-col"), Symbol.intern((Object) null,(Object) "name-end-col"), Symbol.intern((Object) null,(Object) "namespace-from-prefix"), Symbol.intern((Object) null,(Object) "keys-destructuring")}), RT.keyword((Object) null,(Object) "as"), Symbol.intern((Object) null,(Object) "reference")}))})), RT.keyword((Object) null,(Object) "line"), 13, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameNsDefinitionVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-ns-definition");
renameNsDefinitionMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "db"), (Object) Symbol.intern((Object) null,(Object) "reference"))})), RT.keyword((Object) null,(Object) "line"), 76, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameAliasVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-alias");
renameAliasMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "db"), (Object) Symbol.intern((Object) null,(Object) "reference"))})), RT.keyword((Object) null,(Object) "line"), 89, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameLocalVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-local");
renameLocalMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "db"), (Object) Symbol.intern((Object) null,(Object) "reference"))})), RT.keyword((Object) null,(Object) "line"), 104, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameOtherVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-other");
renameOtherMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "db"), (Object) Symbol.intern((Object) null,(Object) "reference"))})), RT.keyword((Object) null,(Object) "line"), 118, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameChangesVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-changes");
// Takes the already resolved element, definition and references together with both replacement
// forms, so callers resolve positions first.
renameChangesMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "element"), (Object) Symbol.intern((Object) null,(Object) "definition"), (Object) Symbol.intern((Object) null,(Object) "references"), (Object) Symbol.intern((Object) null,(Object) "replacement"), (Object) Symbol.intern((Object) null,(Object) "replacement-raw"), (Object) Symbol.intern((Object) null,(Object) "db"))})), RT.keyword((Object) null,(Object) "line"), 127, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameStatusVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename-status");
// Takes source-paths and client-capabilities, which no other function here receives.
renameStatusMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "private"), Boolean.TRUE, RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "element"), (Object) Symbol.intern((Object) null,(Object) "definition"), (Object) Symbol.intern((Object) null,(Object) "references"), (Object) Symbol.intern((Object) null,(Object) "source-paths"), (Object) Symbol.intern((Object) null,(Object) "client-capabilities"))})), RT.keyword((Object) null,(Object) "line"), 144, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
prepareRenameVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "prepare-rename");
// Public entry point. Takes a uri, row, col and db, with no new name, so it can run before the
// user types one.
prepareRenameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "uri"), (Object) Symbol.intern((Object) null,(Object) "row"), (Object) Symbol.intern((Object) null,(Object) "col"), (Object) Symbol.intern((Object) null,(Object) "db"))})), RT.keyword((Object) null,(Object) "line"), 172, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
renameVar = (Var)RT.var((Object) "clojure-lsp.feature.rename",(Object) "rename");
// Public entry point. Same inputs as prepare-rename plus new-name placed second; callers must keep
// that order because the arguments are positional.
renameMeta = (AFn)(Object) RT.map(new Object[]{RT.keyword((Object) null,(Object) "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) Symbol.intern((Object) null,(Object) "uri"), (Object) Symbol.intern((Object) null,(Object) "new-name"), (Object) Symbol.intern((Object) null,(Object) "row"), (Object) Symbol.intern((Object) null,(Object) "col"), (Object) Symbol.intern((Object) null,(Object) "db"))})), RT.keyword((Object) null,(Object) "line"), 185, RT.keyword((Object) null,(Object) "column"), 1, RT.keyword((Object) null,(Object) "file"), (Object) "briberex/feature/rename.clj"});
}
}
