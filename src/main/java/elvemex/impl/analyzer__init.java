/*
 * Defines the Clojure namespace elvemex.impl.analyzer in Java. The static initializer interns the
 * Vars, switches into the namespace, loads its dependencies and binds analyze, analyze-children,
 * analyze-usage and reg-var! to function objects. analyze parses a file and walks its forms with
 * one ctx map. The ctx's atoms hold the namespace state, the growing vector of elements and the
 * local id counter, and they are mutated in walk order. Scopes, by contrast, are new ctx maps
 * carrying a larger locals map. Every element records a bucket, the filename and the name's row
 * and column range.
 */
package elvemex.impl;

import clojure.lang.*;
import elvemex.impl.analyzer.potemkin__init;
import elvemex.impl.analyzer.re_frame__init;
import elvemex.impl.rewrite_clj.node.keyword.KeywordNode;
import elvemex.impl.rewrite_clj.node.meta.MetaNode;
import elvemex.impl.rewrite_clj.node.protocols.Node;
import elvemex.impl.rewrite_clj.node.protocols.TokenNode;
import elvemex.impl.rewrite_clj.node.quote.QuoteNode;
import elvemex.impl.rewrite_clj.parser__init;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader of the elvemex.impl.analyzer namespace: analyze turns a file's text into its analysis
 * elements; analyze-children, analyze-usage and reg-var! are what the potemkin and re-frame
 * analyzers call back.
 */
public class analyzer__init {
/**
 * const__0 is clojure.core/in-ns, const__1 this namespace's symbol and const__2 the symbol
 * clojure.core; __init0 sets them before load reads them.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var analyzeVar;
public static Var analyzeChildrenVar;
public static Var analyzeUsageVar;
public static Var regVarVar;

/**
 * in-ns runs first so that refer and load act on this namespace; the Var roots are bound only
 * after the parser and analyzer namespaces have loaded.
 */
public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new analyzer$loading__6737__auto____1()).invoke();
// commute needs a running transaction, hence runInTransaction; checked exceptions are rethrown
// unchecked by sneakyThrow.
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new analyzer$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
analyzeVar.setMeta((IPersistentMap)RT.readString("{:arglists ([filename text])}"));
analyzeVar.bindRoot(new analyzer$analyze());
analyzeChildrenVar.setMeta((IPersistentMap)RT.readString("{:arglists ([ctx children])}"));
analyzeChildrenVar.bindRoot(new analyzer$analyze_children());
analyzeUsageVar.setMeta((IPersistentMap)RT.readString("{:arglists ([ctx node])}"));
analyzeUsageVar.bindRoot(new analyzer$analyze_usage());
regVarVar.setMeta((IPersistentMap)RT.readString("{:arglists ([ctx name-node ns name defined-by attrs])}"));
regVarVar.bindRoot(new analyzer$reg_var_BANG_());
}

public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "elvemex.impl.analyzer");
const__2 = Symbol.intern(null, "clojure.core");
analyzeVar = RT.var("elvemex.impl.analyzer", "analyze");
analyzeChildrenVar = RT.var("elvemex.impl.analyzer", "analyze-children");
analyzeUsageVar = RT.var("elvemex.impl.analyzer", "analyze-usage");
regVarVar = RT.var("elvemex.impl.analyzer", "reg-var!");
}

static {
__init0();
// pushNSandLoader pushes thread bindings, including *ns*, so the in-ns done by load is undone by
// popThreadBindings even when loading throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.analyzer__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core and loads the parser and the potemkin and re-frame analyzers. */
final class analyzer$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
return RT.var("clojure.core", "load").invoke("/elvemex/impl/rewrite_clj/parser", "/elvemex/impl/analyzer/potemkin", "/elvemex/impl/analyzer/re_frame");
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class analyzer$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(analyzer__init.const__1));}
}

/** (analyze filename text): the analysis elements of one file. */
final class analyzer$analyze extends AFunction {
public Object invoke(Object filename, Object text){
// The parser takes the text first and the filename second; the :children of its result are the
// top-level forms.
Object forms = parser__init.const__3.invoke(text, filename);
// A fresh ctx per file: the namespace is user, with no aliases, refers or defs, until an ns form
// resets it. ids start at 0, so the first local gets id 1.
IPersistentMap ctx = RT.map(analyzer$analyze_children.FILENAME, filename, analyzer$analyze_children.NS, new Atom(analyzer$analyze_children.nsState(Symbol.intern("user"))),
  analyzer$analyze_children.ANALYSIS, new Atom(PersistentVector.EMPTY), analyzer$analyze_children.IDS, new Atom(0L), analyzer$analyze_children.LOCALS, PersistentHashMap.EMPTY);
analyzer__init.analyzeChildrenVar.invoke(ctx, RT.get(forms, analyzer$analyze_children.CHILDREN));
// conj appends to a vector, so elements come back in the order the walk produced them.
return ((Atom)ctx.valAt(analyzer$analyze_children.ANALYSIS)).deref();
}
}

/** (analyze-usage ctx node): the local or var usage of a symbol node, recorded; nil when none. */
final class analyzer$analyze_usage extends AFunction {
public Object invoke(Object ctx, Object node){return analyzer$analyze_children.usage((IPersistentMap)ctx, node);}
}

/** (reg-var! ctx name-node ns name defined-by attrs): records a var definition. */
final class analyzer$reg_var_BANG_ extends AFunction {
public Object invoke(Object ctx, Object nameNode, Object ns, Object name, Object definedBy, Object attrs){
IPersistentMap c = (IPersistentMap)ctx;
((Atom)c.valAt(analyzer$analyze_children.NS)).swap(RT.var("clojure.core", "update"), analyzer$analyze_children.DEFS, RT.var("clojure.core", "conj"), RT.list(name));
IPersistentMap e = analyzer$analyze_children.elem(c, "var-definitions", nameNode, analyzer$analyze_children.NS, ns, analyzer$analyze_children.NAME, name, Keyword.intern("defined-by"), definedBy);
// attrs entries are added to or override the element's keys; nil attrs adds nothing. For example,
// {:private true} marks a defn-.
for(ISeq s = RT.seq(attrs); s != null; s = s.next()) e = e.assoc(((IMapEntry)s.first()).key(), ((IMapEntry)s.first()).val());
return analyzer$analyze_children.add(c, e);
}
}

/** (analyze-children ctx children): analyzes each child node in ctx. */
final class analyzer$analyze_children extends AFunction {
static final Keyword FILENAME = Keyword.intern("filename"), NS = Keyword.intern("ns"), ANALYSIS = Keyword.intern("analysis"), IDS = Keyword.intern("ids"),
  LOCALS = Keyword.intern("locals"), CHILDREN = Keyword.intern("children"), NAME = Keyword.intern("name"), ALIASES = Keyword.intern("aliases"),
  REFERS = Keyword.intern("refers"), DEFS = Keyword.intern("defs"), TO = Keyword.intern("to"), ALIAS = Keyword.intern("alias"), ID = Keyword.intern("id"),
  VALUE = Keyword.intern("value"), REG = Keyword.intern("reg"), REG_NAME = Keyword.intern("reg-name"), CONTEXT = Keyword.intern("context");
static final Symbol CORE = Symbol.intern("clojure.core");
/**
 * Core macros whose first argument is a binding vector; call routes them through let, so the pairs
 * become locals.
 */
static final java.util.List<String> BINDING_FORMS = Arrays.asList("let", "loop", "for", "doseq", "when-let", "if-let", "when-some", "if-some", "dotimes", "with-open", "when-first");

public Object invoke(Object ctx, Object children){
// Every child shares one ctx map, so locals never pass from one form to the next, while the atoms
// carry namespace state forward.
for(ISeq s = RT.seq(children); s != null; s = s.next()) expr((IPersistentMap)ctx, s.first());
return null;
}

static IPersistentMap nsState(Symbol name){
return RT.map(NAME, name, ALIASES, PersistentHashMap.EMPTY, REFERS, PersistentHashMap.EMPTY, DEFS, PersistentHashSet.EMPTY);
}
static IPersistentMap state(IPersistentMap ctx){return (IPersistentMap)((Atom)ctx.valAt(NS)).deref();}
static Object current(IPersistentMap ctx){return state(ctx).valAt(NAME);}
static ISeq kids(Object node){return RT.seq(RT.get(node, CHILDREN));}
/**
 * nil and non-node values give "", so expr sends them to its default branch and kids finds no
 * children.
 */
static String tag(Object node){return node instanceof Node ? ((Keyword)((Node)node).tag()).getName() : "";}
/**
 * Only token nodes holding a Symbol count; nil, true and numbers are tokens but not symbols.
 */
static Symbol sym(Object node){return node instanceof TokenNode && RT.get(node, VALUE) instanceof Symbol ? (Symbol)RT.get(node, VALUE) : null;}
/**
 * Only the keyword's name is compared, so :private, ::private and :a/private all match.
 */
static boolean is(Object node, String keyword){return node instanceof KeywordNode && ((Keyword)RT.get(node, Keyword.intern("k"))).getName().equals(keyword);}

/**
 * Returns e so that callers can read back fields such as :to or :ns.
 */
static IPersistentMap add(IPersistentMap ctx, IPersistentMap e){((Atom)ctx.valAt(ANALYSIS)).swap(RT.var("clojure.core", "conj"), e); return e;}

/** An element of bucket for the name written at node, with the non-nil keys and values of kvs. */
static IPersistentMap elem(IPersistentMap ctx, String bucket, Object node, Object... kvs){
// The node must carry the parser's position metadata; without it m is null.
IPersistentMap m = RT.meta(node);
IPersistentMap e = RT.map(Keyword.intern("bucket"), Keyword.intern(bucket), FILENAME, ctx.valAt(FILENAME),
  Keyword.intern("name-row"), m.valAt(Keyword.intern("row")), Keyword.intern("name-col"), m.valAt(Keyword.intern("col")),
  Keyword.intern("name-end-row"), m.valAt(Keyword.intern("end-row")), Keyword.intern("name-end-col"), m.valAt(Keyword.intern("end-col")));
// kvs alternate key and value, and nil values are skipped. For example, (NAME x ALIAS null) adds
// only :name.
for(int i = 0; i < kvs.length; i += 2) if(kvs[i + 1] != null) e = e.assoc(kvs[i], kvs[i + 1]);
return e;
}

static void expr(IPersistentMap ctx, Object node){
// Keywords and symbols are tested before the tag switch because their nodes share the :token tag
// that the switch ignores.
if(node instanceof KeywordNode){keyword(ctx, node, null); return;}
if(sym(node) != null){usage(ctx, node); return;}
// The metadata, which is the first child, is not analyzed.
if(node instanceof MetaNode){expr(ctx, RT.second(kids(node))); return;}
if(node instanceof QuoteNode && tag(node).equals("quote")) return;
switch(tag(node)){
case "list": call(ctx, node); return;
case "map": map(ctx, node, null); return;
// The single list inside #(...) is analyzed as a call; its % arguments are dropped by usage.
case "fn": call(ctx, RT.first(kids(node))); return;
case "tagged": expr(ctx, RT.second(kids(node))); return;
case "uneval": case "regex": case "token": return;
case "reader-conditional":
  // Every branch is analyzed; the feature keywords are not.
  for(ISeq s = RT.next(kids(RT.first(kids(node)))); s != null; s = RT.next(s.next())) expr(ctx, s.first());
  return;
case "namespaced-map":
  // The first two characters of the prefix are dropped. A remaining ":" means the current
  // namespace, ":x" resolves alias x, and anything else is the namespace name itself.
  String prefix = ((String)RT.get(node, Keyword.intern("prefix"))).substring(2);
  Object ns = prefix.equals(":") ? current(ctx) : prefix.startsWith(":") ? alias(ctx, Symbol.intern(prefix.substring(1))) : Symbol.intern(prefix);
  map(ctx, RT.first(kids(node)), (Symbol)ns);
  return;
default: children(ctx, kids(node));
}
}

static void children(IPersistentMap ctx, ISeq s){for(; s != null; s = s.next()) expr(ctx, s.first());}

static Object alias(IPersistentMap ctx, Symbol alias){
Object ns = ((IPersistentMap)state(ctx).valAt(ALIASES)).valAt(alias);
// An unknown alias resolves to itself, so ::foo/bar without a matching require reports namespace
// foo.
return ns == null ? alias : ns;
}

/** The keys of a map, under the namespace prefix of #:ns{} when given, and its values. */
static void map(IPersistentMap ctx, Object node, Symbol prefix){
int i = 0;
for(ISeq s = kids(node); s != null; s = s.next(), i++){
  // Only keyword keys, at even positions, take the prefix. For example, #:a{:b :c} records :a/b
  // and a plain :c.
  if(i % 2 == 0 && s.first() instanceof KeywordNode) keyword(ctx, s.first(), prefix);
  else expr(ctx, s.first());
}
}

static IPersistentMap keyword(IPersistentMap ctx, Object node, Symbol prefix, Object... extra){
Keyword k = (Keyword)RT.get(node, Keyword.intern("k"));
boolean auto = RT.booleanCast(RT.get(node, Keyword.intern("namespaced?")));
String q = k.getNamespace();
Object ns = null, alias = null, fromPrefix = null;
// Resolution order: ::alias/k goes through the aliases and records :alias; ::k takes the current
// namespace; :ns/k keeps ns, except :_/k inside a prefixed map, which drops it; plain :k inside
// #:p{} takes p.
if(auto && q != null) ns = alias(ctx, (Symbol)(alias = Symbol.intern(q)));
else if(auto) ns = current(ctx);
else if(q != null) ns = prefix != null && q.equals("_") ? null : Symbol.intern(q);
else if(prefix != null){ns = prefix; fromPrefix = true;}
IPersistentMap e = elem(ctx, "keywords", node, NAME, k.getName(), NS, ns, ALIAS, alias, Keyword.intern("auto-resolved"), auto ? true : null,
  Keyword.intern("namespace-from-prefix"), fromPrefix);
// The name keyword of a re-frame registration.
if(node == ctx.valAt(REG_NAME)) e = e.assoc(REG, ctx.valAt(REG)).assoc(CONTEXT, ctx.valAt(CONTEXT));
// Unlike elem's kvs, extra pairs are added even when the value is nil.
for(int i = 0; i < extra.length; i += 2) e = e.assoc(extra[i], extra[i + 1]);
return add(ctx, e);
}

static IPersistentMap usage(IPersistentMap ctx, Object node){
Symbol s = sym(node);
// Only unqualified symbols can be locals, and a bound local shadows any var of the same name.
Object id = s.getNamespace() == null ? ((IPersistentMap)ctx.valAt(LOCALS)).valAt(s) : null;
if(id != null) return add(ctx, elem(ctx, "local-usages", node, NAME, s, ID, id));
IPersistentMap state = state(ctx);
String q = s.getNamespace(), n = s.getName();
Object to, alias = null;
if(q == null){
  // Special forms, interop, classes and #() arguments are no var usages.
  if(clojure.lang.Compiler.specials.containsKey(s) || n.startsWith(".") || n.endsWith(".") || n.startsWith("%") || n.contains(".") || Character.isUpperCase(n.charAt(0))) return null;
  // An explicit :refer wins. Otherwise clojure.core is used, unless the file defs the name, and
  // then the current namespace. For example, map in a file that defs map resolves to that file.
  to = ((IPersistentMap)state.valAt(REFERS)).valAt(s);
  if(to == null) to = !((IPersistentSet)state.valAt(DEFS)).contains(s) && Namespace.find(CORE).findInternedVar(s) != null ? CORE : state.valAt(NAME);
} else {
  // A qualifier is looked up as an alias first. Otherwise a last segment starting in upper case,
  // as in java.lang.Math/abs or String/valueOf, marks a class member and gives no usage.
  to = ((IPersistentMap)state.valAt(ALIASES)).valAt(Symbol.intern(q));
  if(to != null) alias = Symbol.intern(q);
  else if(q.lastIndexOf('.') + 1 < q.length() && Character.isUpperCase(q.charAt(q.lastIndexOf('.') + 1))) return null;
  else to = Symbol.intern(q);
}
// The name loses its qualifier, so str/join, with str aliasing clojure.string, records :to
// clojure.string and :name join.
return add(ctx, elem(ctx, "var-usages", node, TO, to, NAME, Symbol.intern(n), ALIAS, alias));
}

/** Hands potemkin/import-vars and the re-frame calls to their analyzers; false for any other call. */
static boolean potemkinOrReFrame(IPersistentMap ctx, Object node, String fq){
// fq is the resolved name, so an aliased or referred head such as rf/reg-sub reaches the same
// case.
switch(fq){
case "potemkin/import-vars":
  // There are no linters to disable: the context is handed back.
  potemkin__init.const__5.invoke(ctx, node, new AFunction(){public Object invoke(Object c, Object linters){return c;}}, Symbol.intern(fq));
  return true;
case "re-frame.core/reg-event-db": case "re-frame.core/reg-event-fx": case "re-frame.core/reg-event-ctx":
case "re-frame.core/reg-fx": case "re-frame.core/reg-cofx": case "re-frame.core/reg-sub-raw":
  re_frame__init.const__24.invoke(ctx, node, Symbol.intern(fq));
  return true;
case "re-frame.core/reg-sub": re_frame__init.const__32.invoke(ctx, node, Symbol.intern(fq)); return true;
case "re-frame.core/subscribe": re_frame__init.const__28.invoke(ctx, node, current(ctx)); return true;
}
return false;
}

static void call(IPersistentMap ctx, Object node){
ISeq kids = kids(node);
Symbol s = sym(RT.first(kids));
// A head that is not a symbol, as in ((f) x) or (:k m), is walked along with the arguments.
if(s == null){children(ctx, kids); return;}
// These special forms are matched by spelling before any resolution, so no local or alias can
// shadow them.
switch(s.toString()){
case "quote": return;
case "def": def(ctx, kids, "clojure.core/def"); return;
case "fn*": fn(ctx, kids); return;
case "let*": case "loop*": let(ctx, kids); return;
// (catch Class e body...): the class is skipped, e is bound, and only the body sees e.
case "catch": children(bind(ctx, RT.third(kids)), RT.next(RT.next(RT.next(kids)))); return;
}
IPersistentMap u = usage(ctx, RT.first(kids));
// fq is empty for a local or an unresolved head, so none of the cases below match.
String fq = u == null || u.valAt(TO) == null ? "" : u.valAt(TO) + "/" + u.valAt(NAME);
if(potemkinOrReFrame(ctx, node, fq)) return;
if(!fq.startsWith("clojure.core/")){children(ctx, kids.next()); return;}
// 13 is the length of "clojure.core/".
String name = fq.substring(13);
// Binding forms are recognised only when they resolve to clojure.core, so a local with the same
// name is not treated as binding.
if(BINDING_FORMS.contains(name)) let(ctx, kids);
else switch(name){
case "ns": ns(ctx, kids); break;
case "fn": fn(ctx, kids); break;
case "def": case "defonce": case "defmulti": case "defn": case "defn-": case "defmacro": def(ctx, kids, fq); break;
case "defmethod":
  // (defmethod multi dispatch-val fn-tail): the multi is a usage, the dispatch value an
  // expression, and the rest a fn tail.
  ISeq rest = kids.next();
  if(sym(RT.first(rest)) != null) usage(ctx, RT.first(rest));
  expr(ctx, RT.second(rest));
  tail(ctx, RT.next(RT.next(rest)));
  break;
default: children(ctx, kids.next());
}
}

static boolean privateMeta(Object meta){
// Handles ^{:private true}, whose keyword children are scanned, as well as the bare ^:private
// keyword.
for(ISeq c = kids(meta); c != null; c = c.next()) if(is(c.first(), "private")) return true;
return is(meta, "private");
}

static void def(IPersistentMap ctx, ISeq kids, String fq){
ISeq s = kids.next();
Object nameNode = RT.first(s);
// defn- is private by its name alone; private metadata on the name also sets priv.
boolean priv = fq.endsWith("defn-");
if(nameNode instanceof MetaNode){priv |= privateMeta(RT.first(kids(nameNode))); nameNode = RT.second(kids(nameNode));}
Symbol name = sym(nameNode);
// Without a symbol name nothing is registered, but the rest of the form is still walked.
if(name != null) analyzer__init.regVarVar.invoke(ctx, nameNode, current(ctx), name, Symbol.intern(fq), priv ? RT.map(Keyword.intern("private"), true) : null);
s = RT.next(s);
// def, defonce and defmulti have no fn tail, so their remaining forms are plain expressions.
if(!fq.startsWith("clojure.core/defn") && !fq.equals("clojure.core/defmacro")){children(ctx, s); return;}
// The docstring and attribute map before the params or arities.
while(s != null && (RT.get(s.first(), VALUE) instanceof String || tag(s.first()).equals("map"))) s = s.next();
tail(ctx, s);
}

/** A fn body: [params] body, or ([params] body)+. */
static void tail(IPersistentMap ctx, ISeq s){
if(s == null) return;
// Each arity gets its own ctx from bind, so params leak neither between arities nor back to the
// caller.
if(tag(s.first()).equals("vector")) children(bind(ctx, s.first()), s.next());
else for(; s != null; s = s.next()){
  if(tag(s.first()).equals("list")) children(bind(ctx, RT.first(kids(s.first()))), RT.next(kids(s.first())));
  else expr(ctx, s.first());
}
}

static void fn(IPersistentMap ctx, ISeq kids){
ISeq s = kids.next();
// A named fn binds its own name first, so its body sees that name as a local.
if(sym(RT.first(s)) != null){ctx = bind(ctx, RT.first(s)); s = s.next();}
tail(ctx, s);
}

static void let(IPersistentMap ctx, ISeq kids){
ISeq s = kids.next();
// A form with no binding vector is walked as plain expressions.
if(!tag(RT.first(s)).equals("vector")){children(ctx, s); return;}
children(bindings(ctx, kids(RT.first(s))), s.next());
}

/** Binding pairs, each init analyzed in the scope of the bindings before it; :let :when :while as in for. */
static IPersistentMap bindings(IPersistentMap ctx, ISeq b){
// Pairs are read two at a time. An odd count leaves the last binding with a nil init, which expr
// ignores.
for(; b != null; b = RT.next(b.next())){
  Object k = b.first(), v = RT.second(b);
  // :let nests its own vector, whose locals stay in scope for later pairs; :when and :while values
  // bind nothing.
  if(is(k, "let")) ctx = bindings(ctx, kids(v));
  else if(k instanceof KeywordNode) expr(ctx, v);
  else {expr(ctx, v); ctx = bind(ctx, k);}
}
return ctx;
}

static IPersistentMap local(IPersistentMap ctx, Object node, Symbol name){
// swap inc returns the new count, so ids run 1, 2, 3 across the whole file and never repeat.
Object id = ((Atom)ctx.valAt(IDS)).swap(RT.var("clojure.core", "inc"));
add(ctx, elem(ctx, "locals", node, NAME, name, ID, id));
// Only the returned ctx sees the new local; the caller's map is untouched, which is how a scope
// ends.
return ctx.assoc(LOCALS, ((IPersistentMap)ctx.valAt(LOCALS)).assoc(name, id));
}

/** The locals of a binding form: a symbol, or vector or map destructuring. */
static IPersistentMap bind(IPersistentMap ctx, Object node){
if(node instanceof MetaNode) return bind(ctx, RT.second(kids(node)));
Symbol s = sym(node);
// & in a rest binding is not a local; a qualified symbol binds only its name.
if(s != null) return s.getName().equals("&") ? ctx : local(ctx, node, Symbol.intern(s.getName()));
if(tag(node).equals("vector")){
  // Skipping :as lets the symbol after it bind. For example, [a & b :as all] binds a, b and all.
  for(ISeq c = kids(node); c != null; c = c.next()) if(!is(c.first(), "as")) ctx = bind(ctx, c.first());
  return ctx;
}
if(!tag(node).equals("map")) return ctx;
// outer is the scope before this map; key and default expressions are analyzed in it, so they
// cannot see the new locals.
IPersistentMap outer = ctx;
Object or = null;
for(ISeq c = kids(node); c != null; c = RT.next(c.next())){
  Object k = c.first(), v = RT.second(c);
  Keyword kw = k instanceof KeywordNode ? (Keyword)RT.get(k, Keyword.intern("k")) : null;
  // A non-keyword key is itself a binding form and v the key it reads. For example, {a :a} binds
  // a.
  if(kw == null){ctx = bind(ctx, k); expr(outer, v); continue;}
  switch(kw.getName()){
  case "keys": case "syms": case "strs":
    boolean keys = kw.getName().equals("keys");
    // :ns/keys and ::alias/keys are keywords written with a namespace; their keys take it.
    Object ns = kw.getNamespace() == null ? null : RT.get(keyword(ctx, k, null), NS);
    // A bare ::keys takes the current namespace. For example, {:a/keys [b]} records keyword :a/b
    // and binds b.
    if(RT.booleanCast(RT.get(k, Keyword.intern("namespaced?"))) && ns == null) ns = current(ctx);
    for(ISeq e = kids(v); e != null; e = e.next()){
      Object n = e.first();
      if(n instanceof KeywordNode){
        keyword(ctx, n, null, Keyword.intern("keys-destructuring"), true);
        ctx = local(ctx, n, Symbol.intern(((Keyword)RT.get(n, Keyword.intern("k"))).getName()));
      } else if(sym(n) != null){
        Symbol name = sym(n);
        // Only :keys records keyword elements; a qualified symbol a/b overrides ns with a.
        if(keys) add(ctx, elem(ctx, "keywords", n, NAME, name.getName(), NS, name.getNamespace() == null ? ns : Symbol.intern(name.getNamespace()), Keyword.intern("keys-destructuring"), true));
        ctx = local(ctx, n, Symbol.intern(name.getName()));
      }
    }
    break;
  case "as": ctx = bind(ctx, v); break;
  // A later :or replaces an earlier one.
  case "or": or = v; break;
  default: expr(outer, v);
  }
}
// :or names the locals bound above; its defaults see only the outer scope.
for(ISeq c = kids(or); c != null; c = RT.next(c.next())){
  if(sym(c.first()) != null) usage(ctx, c.first());
  expr(outer, RT.second(c));
}
return ctx;
}

/** (ns name ...): the namespace definition and its (:require ...) libspecs. */
static void ns(IPersistentMap ctx, ISeq kids){
Object nameNode = RT.second(kids);
// Metadata on the namespace name is skipped.
if(nameNode instanceof MetaNode) nameNode = RT.second(kids(nameNode));
Symbol name = sym(nameNode);
if(name == null) return;
((Atom)ctx.valAt(NS)).reset(nsState(name));
add(ctx, elem(ctx, "namespace-definitions", nameNode, NAME, name));
// Only :require and :require-macros clauses are read; the ns form is never walked as expressions.
for(ISeq s = RT.next(RT.next(kids)); s != null; s = s.next())
  if(tag(s.first()).equals("list") && (is(RT.first(kids(s.first())), "require") || is(RT.first(kids(s.first())), "require-macros")))
    for(ISeq l = RT.next(kids(s.first())); l != null; l = l.next()) libspec(ctx, l.first(), null);
}

static void libspec(IPersistentMap ctx, Object node, String prefix){
Symbol s = sym(node);
// A bare symbol is a usage without an alias, joined to any prefix. For example, (clojure set)
// gives clojure.set.
if(s != null){add(ctx, elem(ctx, "namespace-usages", node, NAME, prefix == null ? s : Symbol.intern(prefix + "." + s))); return;}
ISeq kids = kids(node);
Object head = RT.first(kids);
if(sym(head) == null) return;
Symbol full = prefix == null ? sym(head) : Symbol.intern(prefix + "." + sym(head));
// A second element that is not a keyword marks a prefix list; in [a.b :as c] that element is :as.
if(RT.second(kids) != null && !(RT.second(kids) instanceof KeywordNode)){
  // A prefix list: (prefix suffix-libspec ...)
  for(ISeq l = kids.next(); l != null; l = l.next()) libspec(ctx, l.first(), full.toString());
  return;
}
Object aliasNode = null, refer = null;
// Options are read in pairs; :as-alias counts as :as, and a later option replaces an earlier one.
for(ISeq o = kids.next(); o != null; o = RT.next(o.next())){
  if(is(o.first(), "as") || is(o.first(), "as-alias")) aliasNode = RT.second(o);
  if(is(o.first(), "refer")) refer = RT.second(o);
}
Symbol alias = sym(aliasNode);
add(ctx, elem(ctx, "namespace-usages", head, NAME, full, ALIAS, alias));
Atom state = (Atom)ctx.valAt(NS);
if(alias != null){
  add(ctx, elem(ctx, "namespace-alias", aliasNode, NAME, alias, ALIAS, alias, TO, full));
  // Later ::c/k keywords and c/name symbols in the file resolve through this alias.
  state.swap(RT.var("clojure.core", "assoc-in"), RT.vector(ALIASES, alias), full);
}
// Only a vector :refer is read, so :refer :all records nothing.
for(ISeq r = tag(refer).equals("vector") ? kids(refer) : null; r != null; r = r.next()){
  if(sym(r.first()) == null) continue;
  // Each referred name maps to full, so unqualified uses of it resolve there ahead of
  // clojure.core.
  state.swap(RT.var("clojure.core", "assoc-in"), RT.vector(REFERS, sym(r.first())), full);
  add(ctx, elem(ctx, "var-usages", r.first(), TO, full, NAME, sym(r.first()), Keyword.intern("refer"), true));
}
}
}
