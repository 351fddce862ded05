/*
 * Reads Clojure source text into a tree of nodes that keeps each form's written text, through a
 * parse-string var bound when the class initializes. parse_string wraps the input in an indexing
 * push-back reader and pulls top-level nodes through next. next skips whitespace, commas and
 * comments, then dispatches on the first character to node. node and its helpers consume the rest
 * of the form and call next again for nested forms. Every node that next returns carries row, col,
 * end-row and end-col metadata read from the one shared reader, and malformed input is passed to
 * the vars of the tools.reader errors namespace.
 */
package elvemex.impl.rewrite_clj;

import clojure.lang.*;
import elvemex.impl.rewrite_clj.node.*;
import elvemex.impl.rewrite_clj.node.integer.IntNode;
import elvemex.impl.rewrite_clj.node.keyword.KeywordNode;
import elvemex.impl.rewrite_clj.node.protocols.*;
import elvemex.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors__init;
import java.math.BigInteger;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loader of the elvemex.impl.rewrite-clj.parser namespace: parse-string reads Clojure source into
 * a forms-node of syntax-tree nodes.
 */
public class parser__init {
/**
 * Filled by __init0 before load reads them; const__1 is the namespace symbol that load switches
 * into and then registers.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__4;

/**
 * Switches into the namespace and loads its dependencies, then records it as loaded. Only then
 * does it attach parse-string's arglists and doc metadata and bind its root.
 */
public static void load(){
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)new parser$loading__6737__auto____1()).invoke();
// Registration is skipped when the namespace is clojure.core itself. commute on the *loaded-libs*
// ref is allowed only inside a transaction, hence runInTransaction, and checked exceptions escape
// unwrapped through sneakyThrow.
if(!((Symbol)const__1).equals(const__2)) try {LockingTransaction.runInTransaction((Callable)new parser$fn__2());} catch (Exception e) {throw Util.sneakyThrow(e);}
const__3.setMeta((IPersistentMap)const__4);
const__3.bindRoot(new parser$parse_string());
}

/**
 * Every constant is resolved or interned here; the static block runs this before load, which
 * dereferences them.
 */
public static void __init0(){
const__0 = (Var)RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "elvemex.impl.rewrite-clj.parser");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = (Var)RT.var("elvemex.impl.rewrite-clj.parser", "parse-string");
const__4 = (AFn)RT.map(Keyword.intern("arglists"), PersistentList.create(java.util.Arrays.asList(Tuple.create(Symbol.intern("s")), Tuple.create(Symbol.intern("s"), Symbol.intern("filename")))), Keyword.intern("doc"), "Parses s into a forms-node of its top-level forms, whitespace and comments dropped.");
}

static {
__init0();
// Pushes namespace and loader thread bindings for the duration of load; the finally pops them even
// when loading fails.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.rewrite_clj.parser__init").getClassLoader());
try {
load();
} finally {Var.popThreadBindings();}
}
}

/** Refers clojure.core, requires tools.reader's reader types and loads the errors and node namespaces. */
final class parser$loading__6737__auto____1 extends AFunction {
public Object invoke(){
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.reader.reader-types"));
// load takes resource paths without their extension; the node namespaces loaded here supply the
// constructors used by the parser below.
return RT.var("clojure.core", "load").applyTo(RT.seq(new Object[]{"/elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors",
  "/elvemex/impl/rewrite_clj/node/forms", "/elvemex/impl/rewrite_clj/node/integer", "/elvemex/impl/rewrite_clj/node/keyword",
  "/elvemex/impl/rewrite_clj/node/meta", "/elvemex/impl/rewrite_clj/node/quote"}));
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class parser$fn__2 extends AFunction {
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(parser__init.const__1));}
}

/** (parse-string s) and (parse-string s filename) */
final class parser$parse_string extends AFunction {
static final String TYPES = "clojure.tools.reader.reader-types";
/**
 * Resolved once by name; each call goes through the var's current root.
 */
static final Var READ = RT.var(TYPES, "read-char"), PEEK = RT.var(TYPES, "peek-char"), LINE = RT.var(TYPES, "get-line-number"), COLUMN = RT.var(TYPES, "get-column-number");
static final Keyword ROW = Keyword.intern("row"), COL = Keyword.intern("col"), END_ROW = Keyword.intern("end-row"), END_COL = Keyword.intern("end-col");
// Characters that end a token.
static final String TERM = "\";@^`~()[]{}\\";
/**
 * Group 1 is the sign, groups 2 to 5 and 7 hold the digits of each form, and group 6 is the radix.
 * For -2r101, group 1 is -, group 6 is 2 and group 7 is 101, which number turns into -5. A
 * trailing N in group 8 forces a BigInt, and digits after a leading 0 match only the last,
 * uncaptured alternative.
 */
static final Pattern INT = Pattern.compile("([-+]?)(?:(0)|([1-9][0-9]*)|0[xX]([0-9A-Fa-f]+)|0([0-7]+)|([1-9][0-9]?)[rR]([0-9A-Za-z]+)|0[0-9]+)(N)?");
static final Pattern RATIO = Pattern.compile("([-+]?[0-9]+)/([0-9]+)");
/**
 * Group 4 is a trailing M: 1.5M and even 1M match here and become a BigDecimal, while other
 * matches become a Double.
 */
static final Pattern FLOAT = Pattern.compile("([-+]?[0-9]+(\\.[0-9]*)?([eE][-+]?[0-9]+)?)(M)?");

public Object invoke(Object s){return invoke(s, null);}
public Object invoke(Object s, Object filename){
// The reader gets a one-character push-back buffer and a filename that may be null. Every helper
// below shares this reader and leaves it just past what it consumed.
Object r = RT.var(TYPES, "indexing-push-back-reader").invoke(s, 1L, filename);
PersistentVector children = PersistentVector.EMPTY;
// With close 0, next returns null only at EOF; nodes are appended in source order.
for(Object n; (n = next(r, (char)0, null, null, null, 0)) != null; ) children = children.cons(n);
// The forms-node spans from row 1, column 1 to wherever the reader stopped; whitespace-only input
// gives a node with no children.
return pos(forms__init.const__7.invoke(children), 1, 1, r);
}

static Character read(Object r){return (Character)READ.invoke(r);}
static Character peek(Object r){return (Character)PEEK.invoke(r);}
static long line(Object r){return RT.longCast(LINE.invoke(r));}
static long column(Object r){return RT.longCast(COLUMN.invoke(r));}
/**
 * Commas count as whitespace, so [1,2] yields two children.
 */
static boolean ws(Character c){return Character.isWhitespace(c) || c == ',';}
/**
 * The start comes from the caller and the end from the reader, so pos must run right after the
 * node's last character is consumed.
 */
static Object pos(Object node, long row, long col, Object r){
return ((IObj)node).withMeta(RT.map(ROW, row, COL, col, END_ROW, line(r), END_COL, column(r)));
}
/**
 * Consumes up to and including the newline, or up to EOF.
 */
static void comment(Object r){for(Character c = read(r); c != null && c != '\n'; c = read(r));}

/**
 * The next node; null at the closing delimiter close (consumed) or, at top level, at EOF. Inside a
 * form of the given kind, started at line and col, EOF is an error.
 */
static Object next(Object r, char close, Keyword kind, Object line, Object col, int n){
while(true){
  // The character is peeked first so that EOF is seen without consuming anything; whatever it is,
  // it is then read.
  Character c = peek(r);
  if(c == null){
    // Only the top level, where close is 0, may end at EOF. n is the 1-based index of the child
    // being read, for the error message.
    if(close == 0) return null;
    errors__init.throwEofDelimitedVar.invoke(r, kind, line, col, n);
  }
  read(r);
  if(ws(c)) continue;
  if(c == ';'){comment(r); continue;}
  // The closing delimiter is consumed, and the null ends the caller's children loop.
  if(c == close) return null;
  // A closing bracket other than close is unmatched; this includes any at top level or right after
  // a prefix.
  if(c == ')' || c == ']' || c == '}') errors__init.throwUnmatchDelimiterVar.invoke(r, c);
  // column(r) already points past c, so subtracting 1 gives c's own column.
  long l = line(r), cl = column(r) - 1;
  Object node = node(r, c, l, cl);
  // node returns null only for a #! comment; the loop then moves on to the next node.
  if(node != null) return pos(node, l, cl, r);
}
}

/** The form after a prefix of the given kind. */
static Object form(Object r, Keyword kind){
// Since close is 0, a closing bracket after the prefix is unmatched: (' ) fails at the ). EOF
// makes next return null, which is reported as EOF at the start of the prefixed form.
Object n = next(r, (char)0, null, null, null, 0);
if(n == null) errors__init.throwEofAtStartVar.invoke(r, kind);
return n;
}

/**
 * Collects nodes until next consumes close. kind, line and col describe the open form for the EOF
 * error, and v.count() + 1 numbers the child being read.
 */
static PersistentVector children(Object r, char close, String kind, long line, long col){
PersistentVector v = PersistentVector.EMPTY;
for(Object n; (n = next(r, close, Keyword.intern(kind), line, col, v.count() + 1)) != null; ) v = v.cons(n);
return v;
}

static Object seq(Object r, char open, long line, long col){
switch(open){
case '(': return new SeqNode(Keyword.intern("list"), "(%s)", children(r, ')', "list", line, col));
case '[': return new SeqNode(Keyword.intern("vector"), "[%s]", children(r, ']', "vector", line, col));
default:
  PersistentVector v = children(r, '}', "map", line, col), forms = PersistentVector.EMPTY;
  // #_ nodes do not count toward key-value pairs. {:a 1 #_:b} has three children but two counted
  // forms, so it passes, while {:a} fails.
  for(Object n : v) if(!(n instanceof ReaderNode && Keyword.intern("uneval").equals(((Node)n).tag()))) forms = forms.cons(((Node)n).string());
  if(forms.count() % 2 == 1) errors__init.throwOddMapVar.invoke(r, line, col, forms);
  // The uneval children stay in the map node, so its text is kept whole.
  return new SeqNode(Keyword.intern("map"), "{%s}", v);
}
}

/** The node whose first character c (at line and col) has been read; null for a #! comment. */
static Object node(Object r, char c, long line, long col){
switch(c){
case '(': case '[': case '{': return seq(r, c, line, col);
case '"': return string(r, "\"", Keyword.intern("string"));
case ':': return keyword(r);
case '\'': return quote__init.const__17.invoke(form(r, Keyword.intern("quote")));
case '`': return quote__init.const__22.invoke(form(r, Keyword.intern("syntax-quote")));
case '~':
  Character at = peek(r);
  // ~@ is a single prefix. The @ is consumed only after peeking confirms it; otherwise ~ applies
  // alone.
  if(at != null && at == '@'){read(r); return quote__init.const__30.invoke(form(r, Keyword.intern("unquote-splicing")));}
  return quote__init.const__26.invoke(form(r, Keyword.intern("unquote")));
// ^ and #^ share meta and differ only in the constructor passed.
case '^': return meta(r, meta__init.const__7);
case '@': return new ReaderNode(Keyword.intern("deref"), "@", RT.vector(form(r, Keyword.intern("deref"))));
case '\\': return character(r);
case '#': return dispatch(r, line, col);
default: return token(r, c);
}
}

static String token(Object r, StringBuilder sb){
// Stops before whitespace, a comma, a TERM character or EOF, leaving that character unread. #, '
// and : are not terminators, so a'b is one token.
for(Character c = peek(r); c != null && !ws(c) && TERM.indexOf(c) < 0; c = peek(r)) sb.append(read(r));
return sb.toString();
}

/** A symbol or keyword name as the reader accepts it. */
static boolean valid(String t){
if(t.equals("/")) return true;
// "/" alone passes. Otherwise the name is rejected if it is empty, ends with a colon, contains ::,
// starts with a slash, or ends with a single slash: a// passes, a/ fails.
return !t.isEmpty() && !t.endsWith(":") && !t.contains("::") && !t.startsWith("/") && (!t.endsWith("/") || t.endsWith("//"));
}

static Object token(Object r, char c){
String t = token(r, new StringBuilder().append(c));
// A digit, or a sign followed by a digit, makes a number. So -1 is a number, while - and -a are
// symbols.
if(Character.isDigit(c) || ((c == '+' || c == '-') && t.length() > 1 && Character.isDigit(t.charAt(1)))) return number(r, t);
if(t.equals("nil")) return new TokenNode(null, t);
if(t.equals("true") || t.equals("false")) return new TokenNode(Boolean.valueOf(t), t);
if(!valid(t)) errors__init.throwInvalidVar.invoke(r, Keyword.intern("symbol"), t);
return new TokenNode(Symbol.intern(t), t);
}

static Object number(Object r, String t){
try {
  Matcher m = INT.matcher(t);
  if(m.matches()){
    // For a match with captured digits, exactly one of these groups is set, and its index pairs
    // with a radix in bases. For 0x1F, group 4 is 1F with base 16, giving 31.
    String[] digits = {m.group(2), m.group(3), m.group(4), m.group(5), m.group(7)};
    // Group 6 can reach 99, but BigInteger rejects radixes above 36 with NumberFormatException. So
    // 40r1 falls to the catch and is reported as an invalid number.
    int[] bases = {10, 10, 16, 8, m.group(6) == null ? 0 : Integer.parseInt(m.group(6))};
    for(int i = 0; i < digits.length; i++) if(digits[i] != null){
      BigInteger n = new BigInteger(digits[i], bases[i]);
      if(m.group(1).equals("-")) n = n.negate();
      // A value fits a long while its bitLength is under 64. Otherwise, or with a trailing N, it
      // becomes a BigInt: 9223372036854775808 and 12N both do.
      Object value = m.group(8) == null && n.bitLength() < 64 ? (Object)n.longValue() : BigInt.fromBigInteger(n);
      return integer__init.const__7.invoke(value, (long)bases[i]);
    }
    // A leading zero followed by a decimal digit, as in 08.
    return errors__init.throwInvalidNumberVar.invoke(r, t);
  }
  // Ratios are divided exactly: 2/4 gives 1/2 and 4/2 gives 2. 1/0 throws ArithmeticException and
  // ends at the error below.
  if((m = RATIO.matcher(t)).matches()) return new TokenNode(Numbers.divide(new BigInteger(m.group(1)), new BigInteger(m.group(2))), t);
  // Double.parseDouble reads the whole token; with an M suffix, group 1 drops the M for the
  // BigDecimal.
  if((m = FLOAT.matcher(t)).matches()) return new TokenNode(m.group(4) == null ? (Object)Double.parseDouble(t) : new java.math.BigDecimal(m.group(1)), t);
} catch (NumberFormatException | ArithmeticException e) {}
// Reached for tokens that match no pattern, such as 1a or 1.2.3, and for caught parse failures.
return errors__init.throwInvalidNumberVar.invoke(r, t);
}

static Object keyword(Object r){
// The colon is already read. Empty text means a lone colon before whitespace, a terminator or EOF.
String t = token(r, new StringBuilder());
if(t.isEmpty()) errors__init.throwSingleColonVar.invoke(r);
// ::k is auto-resolved, and its second colon is dropped from the name. :::k is rejected because
// its name still starts with a colon.
boolean auto = t.startsWith(":");
String name = auto ? t.substring(1) : t;
if(!valid(name) || name.startsWith(":")) errors__init.throwInvalidVar.invoke(r, Keyword.intern("keyword"), ":" + t);
// Symbol.intern splits the name at its slash, so ::c/k gives keyword c/k with auto set.
return keyword__init.const__7.invoke(Keyword.intern(Symbol.intern(name)), auto);
}

/** A string or, for kind :regex, the text of a regex, its opening quote read; escapes are checked. */
static Object string(Object r, String open, Keyword kind){
// raw keeps the exact source text, escapes included, starting with open; value collects the
// decoded characters.
StringBuilder raw = new StringBuilder(open), value = new StringBuilder();
// Only an unescaped quote ends the loop, because \" is consumed inside the body.
for(Character c = read(r); c == null || c != '"'; c = read(r)){
  if(c == null) errors__init.throwEofReadingVar.invoke(r, kind, raw);
  raw.append(c);
  if(c != '\\'){value.append(c); continue;}
  Character e = read(r);
  if(e == null) errors__init.throwEofReadingVar.invoke(r, kind, raw);
  raw.append(e);
  // Regex text keeps every escape as written, so \d stays two characters and is not checked.
  if(kind.getName().equals("regex")){value.append(c).append(e); continue;}
  int i = "tnrbf\\\"".indexOf(e);
  // Single-letter escapes map by position between the two strings: t to tab, n to newline, and \\
  // and \" to the character itself.
  if(i >= 0){value.append("\t\n\r\b\f\\\"".charAt(i)); continue;}
  if(e == 'u'){
    Character d = peek(r);
    if(d == null || Character.digit(d, 16) < 0) errors__init.throwInvalidUnicodeEscapeVar.invoke(r, d);
    int v = 0, n = 0;
    for(; n < 4 && (d = peek(r)) != null && !ws(d) && d != '"'; n++){
      if(Character.digit(d, 16) < 0) errors__init.throwInvalidUnicodeDigitVar.invoke(r, d);
      raw.append(read(r)); v = v * 16 + Character.digit(d, 16);
    }
    if(n < 4) errors__init.throwInvalidUnicodeLenVar.invoke(r, n, 4);
    value.append((char)v);
  } else if(Character.digit(e, 8) >= 0){
    int v = Character.digit(e, 8);
    // Up to two more octal digits follow e itself: \101 gives 1*64 + 0*8 + 1 = 65, an A. Each
    // digit is appended to raw and read back from raw's last character.
    for(int n = 1; n < 3 && peek(r) != null && Character.digit(peek(r), 8) >= 0; n++) v = v * 8 + Character.digit(raw.append(read(r)).charAt(raw.length() - 1), 8);
    // Three octal digits can reach 0777, but anything above 0377, such as \400, is an error.
    if(v > 0377) errors__init.throwBadOctalNumberVar.invoke(r);
    value.append((char)v);
  } else errors__init.throwBadEscapeCharVar.invoke(r, e);
}
// The closing quote is added to raw so the node's text reproduces the literal.
return new TokenNode(value.toString(), raw.append('"').toString());
}

static Object character(Object r){
Character c = read(r);
if(c == null) errors__init.throwEofInCharacterVar.invoke(r);
// c is appended before scanning, so a terminator right after the backslash is itself the literal:
// \( gives the character (.
String t = token(r, new StringBuilder().append(c));
int i = java.util.Arrays.asList("newline", "space", "tab", "backspace", "formfeed", "return").indexOf(t);
Object ch = t.length() == 1 ? c : i >= 0 ? (Object)"\n \t\b\f\r".charAt(i) : null;
if(ch == null && (c == 'u' || c == 'o')){
  int base = c == 'u' ? 16 : 8, v = 0;
  String digits = t.substring(1);
  if(c == 'u' && digits.length() != 4) errors__init.throwInvalidUnicodeLenVar.invoke(r, digits.length(), 4);
  if(c == 'o' && digits.length() > 3) errors__init.throwInvalidOctalLenVar.invoke(r, t);
  for(char d : digits.toCharArray()){
    if(Character.digit(d, base) < 0) errors__init.throwInvalidUnicodeDigitInTokenVar.invoke(r, d, t);
    v = v * base + Character.digit(d, base);
  }
  if(c == 'o' && v > 0377) errors__init.throwBadOctalNumberVar.invoke(r);
  // Values in the surrogate range are refused, since they are not characters on their own.
  if(v >= 0xD800 && v <= 0xDFFF) errors__init.throwInvalidCharacterLiteralVar.invoke(r, t);
  ch = (char)v;
}
// Any other multi-character token, such as \foo, is unsupported.
if(ch == null) errors__init.throwUnsupportedCharacterVar.invoke(r, t);
return new TokenNode(ch, "\\" + t);
}

/** ^ and #^: the metadata, then the form it applies to. */
static Object meta(Object r, Var constructor){
Object m = form(r, Keyword.intern("meta")), mv = RT.get(m, Keyword.intern("value"));
// Metadata must be a keyword node, a token whose value is a symbol or string, or a map node.
if(!(m instanceof KeywordNode || m instanceof TokenNode && (mv instanceof Symbol || mv instanceof String) || Keyword.intern("map").equals(((Node)m).tag())))
  errors__init.throwBadMetadataVar.invoke(r, ((Node)m).string());
Object target = form(r, Keyword.intern("meta")), tv = RT.get(target, Keyword.intern("value"));
// The target must not be a keyword, an integer, or a token whose value is not a symbol; symbols
// and collections pass.
if(target instanceof KeywordNode || target instanceof IntNode || target instanceof TokenNode && !(tv instanceof Symbol))
  errors__init.throwBadMetadataTargetVar.invoke(r, ((Node)target).string());
return constructor.invoke(m, target);
}

static Object dispatch(Object r, long line, long col){
Character c = read(r);
if(c == null) errors__init.throwEofAtDispatchVar.invoke(r);
switch(c){
case '{': return new SeqNode(Keyword.intern("set"), "#{%s}", children(r, '}', "set", line, col));
// The inner list starts one column right of the #, so it is positioned at col + 1. The fn node's
// own position comes from next.
case '(': return new ReaderNode(Keyword.intern("fn"), "#", RT.vector(pos(seq(r, '(', line, col + 1), line, col + 1, r)));
case '"': return new ReaderNode(Keyword.intern("regex"), "#", RT.vector(string(r, "\"", Keyword.intern("regex"))));
case '\'': return new ReaderNode(Keyword.intern("var"), "#'", RT.vector(form(r, Keyword.intern("var"))));
case '_': return new ReaderNode(Keyword.intern("uneval"), "#_", RT.vector(form(r, Keyword.intern("uneval"))));
case '^': return meta(r, meta__init.const__17);
// #! comments out the rest of the line, and the null makes next skip ahead.
case '!': comment(r); return null;
case '?': {
  Character d = read(r);
  boolean splicing = d != null && d == '@';
  if(splicing) d = read(r);
  if(d == null) errors__init.throwEofAtStartVar.invoke(r, Keyword.intern("reader-conditional"));
  // The ( must follow #? or #?@ directly, since the next character is read without skipping
  // whitespace.
  if(d != '(') errors__init.readerErrorVar.invoke(r, "Reader conditional body must be a list.");
  // Taken after the ( is read, so the column is the paren's own.
  long l = line(r), cl = column(r) - 1;
  PersistentVector forms = children(r, ')', "reader-conditional", l, cl);
  // Features sit at even indexes and are checked before the count: #?(1 2) fails the feature
  // check, and #?(:clj) fails the count check.
  for(int i = 0; i < forms.count(); i += 2)
    if(!(forms.nth(i) instanceof KeywordNode)) errors__init.throwFeatureNotKeywordVar.invoke(r, ((Node)forms.nth(i)).string());
  if(forms.count() % 2 == 1) errors__init.readerErrorVar.invoke(r, "Reader conditional requires an even number of forms.");
  // Positioned here because this list is built without going through next.
  Object list = ((IObj)new SeqNode(Keyword.intern("list"), "(%s)", forms)).withMeta(RT.map(ROW, l, COL, cl, END_ROW, line(r), END_COL, column(r)));
  return new ReaderNode(Keyword.intern("reader-conditional"), splicing ? "#?@" : "#?", RT.vector(list));
}
case ':': {
  Character d = peek(r);
  boolean auto = d != null && d == ':';
  if(auto) read(r);
  String ns = token(r, new StringBuilder());
  // #::{...} may omit the namespace, but #: needs one. Any namespace given must be valid and
  // unqualified, so #:a/b{} fails.
  if(!auto && ns.isEmpty() || !ns.isEmpty() && (!valid(ns) || ns.contains("/"))) errors__init.throwBadNsVar.invoke(r, ns);
  // next skips whitespace and comments, so #:a {:b 1} is accepted. EOF yields null, which is
  // reported as a missing map.
  Object map = next(r, (char)0, null, null, null, 0);
  if(!(map instanceof SeqNode && Keyword.intern("map").equals(((Node)map).tag()))) errors__init.throwNsMapNoMapVar.invoke(r, ns);
  return new ReaderNode(Keyword.intern("namespaced-map"), (auto ? "#::" : "#:") + ns, RT.vector(map));
}
case '#': {
  String t = token(r, new StringBuilder());
  // Only Inf, -Inf and NaN follow ##, and the index selects the matching double.
  int i = java.util.Arrays.asList("Inf", "-Inf", "NaN").indexOf(t);
  if(i < 0) errors__init.readerErrorVar.invoke(r, "Invalid symbolic value: ##", t, ".");
  return new TokenNode(new double[]{Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NaN}[i], "##" + t);
}
}
// Whitespace or a closing bracket after # is a bad dispatch; a terminator or <, = or % has no
// dispatch.
if(ws(c) || ")]}".indexOf(c) >= 0) errors__init.throwBadDispatchVar.invoke(r, c);
if(TERM.indexOf(c) >= 0 || "<=%".indexOf(c) >= 0) errors__init.throwNoDispatchVar.invoke(r, c);
// A tagged literal: the tag, then the form it tags.
long l = line(r), cl = column(r) - 1;
String t = token(r, new StringBuilder().append(c));
// The tag must be a valid symbol starting with a letter: #inst passes, #1x fails.
if(!valid(t) || !Character.isLetter(c)) errors__init.throwBadReaderTagVar.invoke(r, t);
// The tag token is built without next, so it is positioned here from l and cl.
Object tag = ((IObj)new TokenNode(Symbol.intern(t), t)).withMeta(RT.map(ROW, l, COL, cl, END_ROW, line(r), END_COL, column(r)));
return new ReaderNode(Keyword.intern("tagged"), "#", RT.vector(tag, form(r, Keyword.intern("tagged"))));
}
}
