/*
 * Defines a set of Clojure error helpers for a reader and registers each one as a Var in a single
 * namespace when this class is initialized. The static initializer first fills every Var field and
 * metadata field through __init0 and then __init1. It then pushes *ns* and the class loader as
 * thread bindings and runs load, which switches into the namespace, refers clojure.core, requires
 * the reader-types namespace, records the namespace in *loaded-libs* and binds each Var's root to
 * a function object. Every throw-* helper formats its message pieces and passes them to
 * reader-error, eof-error or illegal-arg-error. Those three call throw-ex, which asks
 * location-details for the ex-data map and puts the file and position in front of the message when
 * the reader tracks them.
 */
package elvemex.impl.toolsreader.v1v2v2.clojure.tools.reader.impl;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import clojure.lang.*;

/**
 * Holds the Vars and their metadata maps as public static fields shared by load and by the
 * function classes below. The function classes reach one another only through these Var fields,
 * never by direct reference, so initializing this class is what defines the namespace.
 */
public class errors__init {
    /**
     * clojure.core/in-ns. load reads it through getRawRoot and calls it to create the namespace or
     * make it current.
     */
    public static Var inNsVar;
    /**
     * Namespace symbol that carries {:no-doc true} as its own metadata. load passes it to in-ns
     * and Namespace.find, and the *loaded-libs* commute adds it to that set.
     */
    public static AFn nsSymbol;
    /**
     * Map that load installs on the namespace object with resetMeta, replacing whatever metadata
     * the namespace already had.
     */
    public static AFn nsMeta;
    /**
     * Compared with nsSymbol so that the *loaded-libs* registration is skipped only when the
     * namespace being loaded is clojure.core itself.
     */
    public static AFn coreNsSymbol;
    /**
     * Each Var field from here down is paired with a Meta field. __init0 or __init1 interns the
     * Var and builds the map, and load later installs the map with setMeta and binds the Var's
     * root. Callers go through the Var, so rebinding a root changes the behaviour of every helper
     * that calls it.
     */
    public static Var locationDetailsVar;
    public static AFn locationDetailsMeta;
    /**
     * The only Var whose function actually throws. reader-error, eof-error and illegal-arg-error
     * all end in a call to it.
     */
    public static Var throwExVar;
    public static AFn throwExMeta;
    /**
     * Target of most throw-* helpers. The eof and illegal-arg Vars below are bound to subclasses
     * of the same function that differ only in the :ex-kind keyword they pass on.
     */
    public static Var readerErrorVar;
    public static AFn readerErrorMeta;
    public static Var eofErrorVar;
    public static AFn eofErrorMeta;
    public static Var illegalArgErrorVar;
    public static AFn illegalArgErrorMeta;
    /**
     * Bound to a function with two arities, so this Var accepts either four or five arguments.
     */
    public static Var throwEofDelimitedVar;
    public static AFn throwEofDelimitedMeta;
    public static Var throwOddMapVar;
    public static AFn throwOddMapMeta;
    public static Var throwInvalidNumberVar;
    public static AFn throwInvalidNumberMeta;
    public static Var throwInvalidUnicodeLiteralVar;
    public static AFn throwInvalidUnicodeLiteralMeta;
    public static Var throwInvalidUnicodeEscapeVar;
    public static AFn throwInvalidUnicodeEscapeMeta;
    public static Var throwInvalidVar;
    public static AFn throwInvalidMeta;
    public static Var throwEofAtStartVar;
    public static AFn throwEofAtStartMeta;
    public static Var throwBadCharVar;
    public static AFn throwBadCharMeta;
    public static Var throwEofAtDispatchVar;
    public static AFn throwEofAtDispatchMeta;
    public static Var throwBadDispatchVar;
    public static AFn throwBadDispatchMeta;
    public static Var throwUnmatchDelimiterVar;
    public static AFn throwUnmatchDelimiterMeta;
    /**
     * Bound to a variadic function: two fixed arguments followed by any number of start pieces.
     */
    public static Var throwEofReadingVar;
    public static AFn throwEofReadingMeta;
    public static Var throwNoDispatchVar;
    public static AFn throwNoDispatchMeta;
    public static Var throwInvalidUnicodeCharVar;
    public static AFn throwInvalidUnicodeCharMeta;
    public static Var throwInvalidUnicodeDigitInTokenVar;
    public static AFn throwInvalidUnicodeDigitInTokenMeta;
    public static Var throwInvalidUnicodeDigitVar;
    public static AFn throwInvalidUnicodeDigitMeta;
    public static Var throwInvalidUnicodeLenVar;
    public static AFn throwInvalidUnicodeLenMeta;
    public static Var throwInvalidCharacterLiteralVar;
    public static AFn throwInvalidCharacterLiteralMeta;
    public static Var throwInvalidOctalLenVar;
    public static AFn throwInvalidOctalLenMeta;
    public static Var throwBadOctalNumberVar;
    public static AFn throwBadOctalNumberMeta;
    public static Var throwUnsupportedCharacterVar;
    public static AFn throwUnsupportedCharacterMeta;
    public static Var throwEofInCharacterVar;
    public static AFn throwEofInCharacterMeta;
    public static Var throwBadEscapeCharVar;
    public static AFn throwBadEscapeCharMeta;
    public static Var throwSingleColonVar;
    public static AFn throwSingleColonMeta;
    public static Var throwBadMetadataVar;
    public static AFn throwBadMetadataMeta;
    public static Var throwBadMetadataTargetVar;
    public static AFn throwBadMetadataTargetMeta;
    public static Var throwFeatureNotKeywordVar;
    public static AFn throwFeatureNotKeywordMeta;
    public static Var throwNsMapNoMapVar;
    public static AFn throwNsMapNoMapMeta;
    public static Var throwBadNsVar;
    public static AFn throwBadNsMeta;
    public static Var throwBadReaderTagVar;
    public static AFn throwBadReaderTagMeta;
    public static Var throwUnknownReaderTagVar;
    public static AFn throwUnknownReaderTagMeta;
    /**
     * The last pair that __init1 sets and the last root that load binds.
     */
    public static Var throwEofErrorVar;
    public static AFn throwEofErrorMeta;

    static {
        // Runs first because load reads every Var and Meta field. If load ran before these two
        // calls, the fields would still be null and the first setMeta or getRawRoot would throw
        // NullPointerException.
        __init0();
        // Fills the second half of the fields. It must finish before load, just like __init0.
        __init1();
        // Pushes thread bindings for the current namespace and the loader, using this class's own
        // class loader. The try/finally below pops them again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("elvemex.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors__init").getClassLoader());
        try {
            // Defines the namespace and binds all Var roots. An exception here still reaches the
            // finally block and then propagates out of static initialization.
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, so the thread's binding frame
            // stays balanced.
            Var.popThreadBindings();
        }
    }

    /**
     * Builds the namespace in a fixed order. First it makes the namespace current and sets its
     * metadata, then runs the refer/require helper, then registers the namespace in *loaded-libs*,
     * and finally binds every Var's metadata and root function. It depends on __init0 and __init1
     * having run.
     */
    public static void load() {
        // Reads the raw root of in-ns directly instead of going through any thread-local binding,
        // then invokes it as an IFn.
        IFn in_ns = (IFn) inNsVar.getRawRoot();
        // in-ns creates the namespace if it is absent and makes it current. The following
        // Namespace.find relies on this, because find returns null for an unknown namespace and
        // the cast-and-reset that follows would then throw.
        in_ns.invoke(nsSymbol);
        ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
        ((IFn) new errors$loading__6737__auto____23301()).invoke();
        // Symbol equality compares namespace and name, so only a symbol named clojure.core with no
        // namespace skips the registration step.
        if (!((Symbol) nsSymbol).equals(coreNsSymbol)) {
            // The registration commutes the *loaded-libs* Ref, and a commute is only allowed
            // inside a transaction, so it runs through runInTransaction. Any checked exception is
            // rethrown unchanged through Util.sneakyThrow instead of being wrapped.
            try {LockingTransaction.runInTransaction((Callable) (Object) new errors$fn__23340());} catch (Exception e) {throw clojure.lang.Util.sneakyThrow(e);}
        }

        // From here each block sets a Var's metadata and then binds its root to a new function
        // instance. Functions resolve one another through the Var fields only when they are
        // called, so the order of these blocks matters only in that all must finish before any
        // helper runs.
        final Var locationDetails = locationDetailsVar;
        // setMeta replaces the Var's metadata with the prepared map, which carries :private true
        // for this Var, plus :arglists and the source position.
        locationDetails.setMeta((IPersistentMap) locationDetailsMeta);
        // Binding the root makes the Var usable from any thread that has no dynamic binding for
        // it.
        locationDetails.bindRoot(new errors$location_details());

        final Var throwEx = throwExVar;
        throwEx.setMeta((IPersistentMap) throwExMeta);
        throwEx.bindRoot(new errors$throw_ex());

        final Var readerError = readerErrorVar;
        readerError.setMeta((IPersistentMap) readerErrorMeta);
        // reader-error, eof-error and illegal-arg-error are bound to one function class and its
        // two subclasses, each of which fixes a different :ex-kind keyword.
        readerError.bindRoot(new errors$reader_error());

        final Var eofError = eofErrorVar;
        eofError.setMeta((IPersistentMap) eofErrorMeta);
        eofError.bindRoot(new errors$eof_error());

        final Var illegalArgError = illegalArgErrorVar;
        illegalArgError.setMeta((IPersistentMap) illegalArgErrorMeta);
        illegalArgError.bindRoot(new errors$illegal_arg_error());

        final Var throwEofDelimited = throwEofDelimitedVar;
        throwEofDelimited.setMeta((IPersistentMap) throwEofDelimitedMeta);
        // The bound object has both a four-argument and a five-argument invoke, matching the two
        // arglists recorded in the metadata.
        throwEofDelimited.bindRoot(new errors$throw_eof_delimited());

        final Var throwOddMap = throwOddMapVar;
        throwOddMap.setMeta((IPersistentMap) throwOddMapMeta);
        throwOddMap.bindRoot(new errors$throw_odd_map());

        final Var throwInvalidNumber = throwInvalidNumberVar;
        throwInvalidNumber.setMeta((IPersistentMap) throwInvalidNumberMeta);
        throwInvalidNumber.bindRoot(new errors$throw_invalid_number());

        final Var throwInvalidUnicodeLiteral = throwInvalidUnicodeLiteralVar;
        throwInvalidUnicodeLiteral.setMeta((IPersistentMap) throwInvalidUnicodeLiteralMeta);
        throwInvalidUnicodeLiteral.bindRoot(new errors$throw_invalid_unicode_literal());

        final Var throwInvalidUnicodeEscape = throwInvalidUnicodeEscapeVar;
        throwInvalidUnicodeEscape.setMeta((IPersistentMap) throwInvalidUnicodeEscapeMeta);
        throwInvalidUnicodeEscape.bindRoot(new errors$throw_invalid_unicode_escape());

        final Var throwInvalid = throwInvalidVar;
        throwInvalid.setMeta((IPersistentMap) throwInvalidMeta);
        throwInvalid.bindRoot(new errors$throw_invalid());

        final Var throwEofAtStart = throwEofAtStartVar;
        throwEofAtStart.setMeta((IPersistentMap) throwEofAtStartMeta);
        throwEofAtStart.bindRoot(new errors$throw_eof_at_start());

        final Var throwBadChar = throwBadCharVar;
        throwBadChar.setMeta((IPersistentMap) throwBadCharMeta);
        throwBadChar.bindRoot(new errors$throw_bad_char());

        final Var throwEofAtDispatch = throwEofAtDispatchVar;
        throwEofAtDispatch.setMeta((IPersistentMap) throwEofAtDispatchMeta);
        throwEofAtDispatch.bindRoot(new errors$throw_eof_at_dispatch());

        final Var throwBadDispatch = throwBadDispatchVar;
        throwBadDispatch.setMeta((IPersistentMap) throwBadDispatchMeta);
        throwBadDispatch.bindRoot(new errors$throw_bad_dispatch());

        final Var throwUnmatchDelimiter = throwUnmatchDelimiterVar;
        throwUnmatchDelimiter.setMeta((IPersistentMap) throwUnmatchDelimiterMeta);
        throwUnmatchDelimiter.bindRoot(new errors$throw_unmatch_delimiter());

        final Var throwEofReading = throwEofReadingVar;
        throwEofReading.setMeta((IPersistentMap) throwEofReadingMeta);
        // Bound to a RestFn, so any arguments after rdr and kind are gathered into a seq.
        throwEofReading.bindRoot(new errors$throw_eof_reading());

        final Var throwNoDispatch = throwNoDispatchVar;
        throwNoDispatch.setMeta((IPersistentMap) throwNoDispatchMeta);
        throwNoDispatch.bindRoot(new errors$throw_no_dispatch());

        final Var throwInvalidUnicodeChar = throwInvalidUnicodeCharVar;
        throwInvalidUnicodeChar.setMeta((IPersistentMap) throwInvalidUnicodeCharMeta);
        throwInvalidUnicodeChar.bindRoot(new errors$throw_invalid_unicode_char());

        final Var throwInvalidUnicodeDigitInToken = throwInvalidUnicodeDigitInTokenVar;
        throwInvalidUnicodeDigitInToken.setMeta((IPersistentMap) throwInvalidUnicodeDigitInTokenMeta);
        throwInvalidUnicodeDigitInToken.bindRoot(new errors$throw_invalid_unicode_digit_in_token());

        final Var throwInvalidUnicodeDigit = throwInvalidUnicodeDigitVar;
        throwInvalidUnicodeDigit.setMeta((IPersistentMap) throwInvalidUnicodeDigitMeta);
        throwInvalidUnicodeDigit.bindRoot(new errors$throw_invalid_unicode_digit());

        final Var throwInvalidUnicodeLen = throwInvalidUnicodeLenVar;
        throwInvalidUnicodeLen.setMeta((IPersistentMap) throwInvalidUnicodeLenMeta);
        throwInvalidUnicodeLen.bindRoot(new errors$throw_invalid_unicode_len());

        final Var throwInvalidCharacterLiteral = throwInvalidCharacterLiteralVar;
        throwInvalidCharacterLiteral.setMeta((IPersistentMap) throwInvalidCharacterLiteralMeta);
        throwInvalidCharacterLiteral.bindRoot(new errors$throw_invalid_character_literal());

        final Var throwInvalidOctalLen = throwInvalidOctalLenVar;
        throwInvalidOctalLen.setMeta((IPersistentMap) throwInvalidOctalLenMeta);
        throwInvalidOctalLen.bindRoot(new errors$throw_invalid_octal_len());

        final Var throwBadOctalNumber = throwBadOctalNumberVar;
        throwBadOctalNumber.setMeta((IPersistentMap) throwBadOctalNumberMeta);
        throwBadOctalNumber.bindRoot(new errors$throw_bad_octal_number());

        final Var throwUnsupportedCharacter = throwUnsupportedCharacterVar;
        throwUnsupportedCharacter.setMeta((IPersistentMap) throwUnsupportedCharacterMeta);
        throwUnsupportedCharacter.bindRoot(new errors$throw_unsupported_character());

        final Var throwEofInCharacter = throwEofInCharacterVar;
        throwEofInCharacter.setMeta((IPersistentMap) throwEofInCharacterMeta);
        throwEofInCharacter.bindRoot(new errors$throw_eof_in_character());

        final Var throwBadEscapeChar = throwBadEscapeCharVar;
        throwBadEscapeChar.setMeta((IPersistentMap) throwBadEscapeCharMeta);
        throwBadEscapeChar.bindRoot(new errors$throw_bad_escape_char());

        final Var throwSingleColon = throwSingleColonVar;
        throwSingleColon.setMeta((IPersistentMap) throwSingleColonMeta);
        throwSingleColon.bindRoot(new errors$throw_single_colon());

        final Var throwBadMetadata = throwBadMetadataVar;
        throwBadMetadata.setMeta((IPersistentMap) throwBadMetadataMeta);
        throwBadMetadata.bindRoot(new errors$throw_bad_metadata());

        final Var throwBadMetadataTarget = throwBadMetadataTargetVar;
        throwBadMetadataTarget.setMeta((IPersistentMap) throwBadMetadataTargetMeta);
        throwBadMetadataTarget.bindRoot(new errors$throw_bad_metadata_target());

        final Var throwFeatureNotKeyword = throwFeatureNotKeywordVar;
        throwFeatureNotKeyword.setMeta((IPersistentMap) throwFeatureNotKeywordMeta);
        throwFeatureNotKeyword.bindRoot(new errors$throw_feature_not_keyword());

        final Var throwNsMapNoMap = throwNsMapNoMapVar;
        throwNsMapNoMap.setMeta((IPersistentMap) throwNsMapNoMapMeta);
        throwNsMapNoMap.bindRoot(new errors$throw_ns_map_no_map());

        final Var throwBadNs = throwBadNsVar;
        throwBadNs.setMeta((IPersistentMap) throwBadNsMeta);
        throwBadNs.bindRoot(new errors$throw_bad_ns());

        final Var throwBadReaderTag = throwBadReaderTagVar;
        throwBadReaderTag.setMeta((IPersistentMap) throwBadReaderTagMeta);
        throwBadReaderTag.bindRoot(new errors$throw_bad_reader_tag());

        final Var throwUnknownReaderTag = throwUnknownReaderTagVar;
        throwUnknownReaderTag.setMeta((IPersistentMap) throwUnknownReaderTagMeta);
        throwUnknownReaderTag.bindRoot(new errors$throw_unknown_reader_tag());

        final Var throwEofError = throwEofErrorVar;
        throwEofError.setMeta((IPersistentMap) throwEofErrorMeta);
        // Last binding. After this the namespace is complete, and the caller pops the thread
        // bindings.
        throwEofError.bindRoot(new errors$throw_eof_error());
        // Explicit return with nothing after it. load has no result.
        return;
    }

    /**
     * Interns the first group of Vars and builds their metadata maps. The Vars exist unbound until
     * load binds their roots, so nothing here may call them.
     */
    public static void __init0() {
        // RT.var finds or creates the namespace and Var. clojure.core/in-ns is already defined by
        // the runtime, so its root can be read later.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // The symbol is interned without a namespace and then given {:no-doc true} as its own
        // metadata. A copy of the same map is also stored separately in nsMeta for the namespace
        // object.
        nsSymbol = (AFn) ((IObj) Symbol.intern((String) null, "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors")).withMeta(
                (IPersistentMap) RT.map(new Object[] { RT.keyword((String) null, "no-doc"), Boolean.TRUE }));
        // Built as a separate map from the symbol's metadata but with the same contents, {:no-doc
        // true}.
        nsMeta = (AFn) RT.map(new Object[] { RT.keyword((String) null, "no-doc"), Boolean.TRUE });
        // Plain symbol with no namespace, used only in the equality check in load.
        coreNsSymbol = (AFn) (Object) Symbol.intern((String) null, "clojure.core");
        // Interning here also finds or creates the target namespace, so by the time load calls
        // in-ns the namespace may already exist.
        locationDetailsVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "location-details");
        // :private true marks location-details as an internal helper. :arglists only describes the
        // call shape and does not control which arities work, which come from the bound class's
        // invoke methods. :line, :column and :file give the definition's place in the source file.
        locationDetailsMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "private"), // private
                Boolean.TRUE, // true
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ex-type")) })), // ([rdr ex-type])
                RT.keyword((String) null, "line"), Integer.valueOf(13), // 13
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // throw-ex is interned in the same namespace and also marked private in the map below.
        throwExVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-ex");
        // The recorded arglist, three arguments, matches errors$throw_ex's single invoke(rdr,
        // exType, msg).
        throwExMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "private"), // private
                Boolean.TRUE, // true
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ex-type"),
                                Symbol.intern((String) null, "msg")) })), // ([rdr ex-type msg])
                RT.keyword((String) null, "line"), Integer.valueOf(24), // 24
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // Public Var, since its metadata has no :private entry. It carries a :doc string instead.
        readerErrorVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors", "reader-error");
        // The arglist [rdr & msgs] corresponds to a RestFn with one required argument. The :doc
        // text is repeated word for word in the eof-error and illegal-arg-error maps below.
        readerErrorMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "&"),
                                Symbol.intern((String) null, "msgs")) })), // ([rdr & msgs])
                RT.keyword((String) null, "doc"),
                "Throws an ExceptionInfo with the given message.\n   If rdr is an IndexingReader, additional information about column and line number is provided",
                RT.keyword((String) null, "line"), Integer.valueOf(28), // 28
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // Same shape and doc as reader-error. The bound subclass differs only in the :ex-kind it
        // passes to throw-ex.
        eofErrorVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors", "eof-error");
        eofErrorMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "&"),
                                Symbol.intern((String) null, "msgs")) })), // ([rdr & msgs])
                RT.keyword((String) null, "doc"),
                "Throws an ExceptionInfo with the given message.\n   If rdr is an IndexingReader, additional information about column and line number is provided",
                RT.keyword((String) null, "line"), Integer.valueOf(34), // 34
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // Third variant of the same function, whose bound class passes :illegal-argument as
        // :ex-kind.
        illegalArgErrorVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "illegal-arg-error");
        illegalArgErrorMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "&"),
                                Symbol.intern((String) null, "msgs")) })), // ([rdr & msgs])
                RT.keyword((String) null, "doc"),
                "Throws an ExceptionInfo with the given message.\n   If rdr is an IndexingReader, additional information about column and line number is provided",
                RT.keyword((String) null, "line"), Integer.valueOf(40), // 40
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // throw-eof-delimited records two arglists because its function class overloads invoke for
        // four and five arguments.
        throwEofDelimitedVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-delimited");
        // Both arglists share rdr, kind, line and column. The second adds n, the position of the
        // item being read.
        throwEofDelimitedMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind"),
                                Symbol.intern((String) null, "line"),
                                Symbol.intern((String) null, "column")),
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind"),
                                Symbol.intern((String) null, "line"),
                                Symbol.intern((String) null, "column"),
                                Symbol.intern((String) null, "n")) })), // ([rdr kind line column] [rdr kind line column n])
                RT.keyword((String) null, "line"), Integer.valueOf(46), // 46
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwOddMapVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-odd-map");
        // The elements argument is the sequence of forms read so far. The function uses its first
        // item and its count in the message.
        throwOddMapMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "line"),
                                Symbol.intern((String) null, "col"),
                                Symbol.intern((String) null, "elements")) })), // ([rdr line col elements])
                RT.keyword((String) null, "line"), Integer.valueOf(59), // 59
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidNumberVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-number");
        // Many helpers below take [rdr token]. The token goes into the message through str,
        // without printed-form quoting.
        throwInvalidNumberMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(69), // 69
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeLiteralVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-literal");
        throwInvalidUnicodeLiteralMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(76), // 76
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeEscapeVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-escape");
        throwInvalidUnicodeEscapeMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(81), // 81
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid");
        throwInvalidMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind"),
                                Symbol.intern((String) null, "token")) })), // ([rdr kind token])
                RT.keyword((String) null, "line"), Integer.valueOf(88), // 88
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwEofAtStartVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-at-start");
        throwEofAtStartMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind")) })), // ([rdr kind])
                RT.keyword((String) null, "line"), Integer.valueOf(91), // 91
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadCharVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-char");
        throwBadCharMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr kind ch])
                RT.keyword((String) null, "line"), Integer.valueOf(94), // 94
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwEofAtDispatchVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-at-dispatch");
        // Single-argument arglist. The matching function builds a fixed message from rdr alone.
        throwEofAtDispatchMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr")) })), // ([rdr])
                RT.keyword((String) null, "line"), Integer.valueOf(97), // 97
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadDispatchVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-dispatch");
        throwBadDispatchMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(100), // 100
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwUnmatchDelimiterVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-unmatch-delimiter");
        throwUnmatchDelimiterMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(103), // 103
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwEofReadingVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-reading");
        // The & start part becomes a RestFn rest seq, which is null when no start pieces are
        // passed.
        throwEofReadingMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "kind"),
                                Symbol.intern((String) null, "&"),
                                Symbol.intern((String) null, "start")) })), // ([rdr kind & start])
                RT.keyword((String) null, "line"), Integer.valueOf(106), // 106
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwNoDispatchVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-no-dispatch");
        throwNoDispatchMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(110), // 110
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeCharVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-char");
        throwInvalidUnicodeCharMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(113), // 113
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeDigitInTokenVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-digit-in-token");
        throwInvalidUnicodeDigitInTokenMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch"),
                                Symbol.intern((String) null, "token")) })), // ([rdr ch token])
                RT.keyword((String) null, "line"), Integer.valueOf(118), // 118
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeDigitVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-digit");
        throwInvalidUnicodeDigitMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(123), // 123
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidUnicodeLenVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-unicode-len");
        // The arguments are ordered actual then expected, while the message built by the function
        // mentions expected first.
        throwInvalidUnicodeLenMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "actual"),
                                Symbol.intern((String) null, "expected")) })), // ([rdr actual expected])
                RT.keyword((String) null, "line"), Integer.valueOf(128), // 128
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
    }

    /**
     * Continues the interning begun in __init0 for the remaining Vars. The static block calls it
     * second, and load needs every field from both methods.
     */
    public static void __init1() {
        throwInvalidCharacterLiteralVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-character-literal");
        // The arglist is [rdr token], the same shape as the other token-based helpers.
        throwInvalidCharacterLiteralMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(139), // 139
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwInvalidOctalLenVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-invalid-octal-len");
        throwInvalidOctalLenMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(142), // 142
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadOctalNumberVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-octal-number");
        // Zero-detail helper: rdr is the only argument and the message is fixed.
        throwBadOctalNumberMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr")) })), // ([rdr])
                RT.keyword((String) null, "line"), Integer.valueOf(149), // 149
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwUnsupportedCharacterVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-unsupported-character");
        throwUnsupportedCharacterMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "token")) })), // ([rdr token])
                RT.keyword((String) null, "line"), Integer.valueOf(152), // 152
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwEofInCharacterVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-in-character");
        throwEofInCharacterMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr")) })), // ([rdr])
                RT.keyword((String) null, "line"), Integer.valueOf(159), // 159
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadEscapeCharVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-escape-char");
        throwBadEscapeCharMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ch")) })), // ([rdr ch])
                RT.keyword((String) null, "line"), Integer.valueOf(162), // 162
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwSingleColonVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-single-colon");
        throwSingleColonMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr")) })), // ([rdr])
                RT.keyword((String) null, "line"), Integer.valueOf(165), // 165
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadMetadataVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-metadata");
        // The argument x is rendered with RT.printString by the function, unlike the token-style
        // helpers.
        throwBadMetadataMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "x")) })), // ([rdr x])
                RT.keyword((String) null, "line"), Integer.valueOf(168), // 168
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadMetadataTargetVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-metadata-target");
        throwBadMetadataTargetMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "target")) })), // ([rdr target])
                RT.keyword((String) null, "line"), Integer.valueOf(175), // 175
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwFeatureNotKeywordVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-feature-not-keyword");
        throwFeatureNotKeywordMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "feature")) })), // ([rdr feature])
                RT.keyword((String) null, "line"), Integer.valueOf(183), // 183
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwNsMapNoMapVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-ns-map-no-map");
        // ns-name is the namespace part of a namespaced map literal whose body turned out not to
        // be a map.
        throwNsMapNoMapMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ns-name")) })), // ([rdr ns-name])
                RT.keyword((String) null, "line"), Integer.valueOf(190), // 190
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadNsVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-ns");
        throwBadNsMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "ns-name")) })), // ([rdr ns-name])
                RT.keyword((String) null, "line"), Integer.valueOf(193), // 193
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwBadReaderTagVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-bad-reader-tag");
        throwBadReaderTagMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "tag")) })), // ([rdr tag])
                RT.keyword((String) null, "line"), Integer.valueOf(196), // 196
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        throwUnknownReaderTagVar = (Var) RT.var(
                "clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-unknown-reader-tag");
        throwUnknownReaderTagMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "tag")) })), // ([rdr tag])
                RT.keyword((String) null, "line"), Integer.valueOf(203), // 203
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
        // Last Var interned. Its name differs from eof-error, and it is bound to its own class
        // that delegates to eof-error.
        throwEofErrorVar = (Var) RT.var("clj-kondo.impl.toolsreader.v1v2v2.clojure.tools.reader.impl.errors",
                "throw-eof-error");
        // The arglist is [rdr line]. A null line selects the shorter message in the function.
        throwEofErrorMeta = (AFn) RT.map(new Object[] {
                RT.keyword((String) null, "arglists"), // arglists
                PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(
                                Symbol.intern((String) null, "rdr"),
                                Symbol.intern((String) null, "line")) })), // ([rdr line])
                RT.keyword((String) null, "line"), Integer.valueOf(210), // 210
                RT.keyword((String) null, "column"), Integer.valueOf(1),
                RT.keyword((String) null, "file"),
                "elvemex/impl/toolsreader/v1v2v2/clojure/tools/reader/impl/errors.clj"
        });
    }
}

/** Refers clojure.core and loads tools.reader's reader types. */
final class errors$loading__6737__auto____23301 extends AFunction {
/**
 * Runs during load while the namespace is current. It refers clojure.core into the namespace and
 * then requires the reader-types namespace, so the Vars that location-details looks up by name
 * have roots when they are first called.
 */
public Object invoke(){
// refer copies clojure.core's public mappings into the current namespace, which in-ns had just
// selected.
RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
// The result of require becomes this function's return value, which load ignores.
return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.reader.reader-types"));
}
}

/** Adds the namespace to clojure.core/*loaded-libs*. */
final class errors$fn__23340 extends AFunction {
/**
 * commute applies conj to the current set and the namespace symbol, i.e. (conj loaded-libs
 * nsSymbol). It is only valid inside a transaction, which is why load calls this through
 * LockingTransaction.runInTransaction. Adding a symbol that is already present leaves the set
 * unchanged.
 */
public Object invoke(){return ((Ref)RT.var("clojure.core", "*loaded-libs*").deref()).commute((IFn)RT.var("clojure.core", "conj").getRawRoot(), RT.list(errors__init.nsSymbol));}
}

/** (location-details rdr ex-type): the ex-data, with :file :line :col from an indexing reader. */
final class errors$location_details extends AFunction {
/**
 * Namespace name used to look up the reader-type predicates and getters by Var at each call.
 */
static final String TYPES = "clojure.tools.reader.reader-types";
/**
 * Builds the ex-data in two steps. It always starts with :type :reader-exception and :ex-kind, and
 * adds :file, :line and :col only for an indexing reader. For example, a plain reader with ex-type
 * :eof yields {:type :reader-exception, :ex-kind :eof}.
 */
public Object invoke(Object rdr, Object exType){
IPersistentMap details = RT.map(Keyword.intern("type"), Keyword.intern("reader-exception"), Keyword.intern("ex-kind"), exType);
// RT.booleanCast treats nil and false as false, so a predicate returning nil counts as a
// non-indexing reader and the map is returned without position keys.
if(!RT.booleanCast(RT.var(TYPES, "indexing-reader?").invoke(rdr))) return details;
// The three getters are called on the same reader one after another. Their values may be nil, and
// throw-ex tests the :file and :line values separately.
return details.assoc(Keyword.intern("file"), RT.var(TYPES, "get-file-name").invoke(rdr))
  .assoc(Keyword.intern("line"), RT.var(TYPES, "get-line-number").invoke(rdr))
  .assoc(Keyword.intern("col"), RT.var(TYPES, "get-column-number").invoke(rdr));
}
}

/** (throw-ex rdr ex-type msg): throws ex-info, the message led by the file and position. */
final class errors$throw_ex extends AFunction {
/**
 * Gets the ex-data through the location-details Var, builds a position prefix from it, and throws.
 * It never returns normally; the Object return type only satisfies AFunction's invoke.
 */
public Object invoke(Object rdr, Object exType, Object msg){
// Goes through the Var rather than the class, so rebinding location-details changes the data
// attached to every reader exception.
IPersistentMap details = (IPersistentMap)errors__init.locationDetailsVar.invoke(rdr, exType);
Object file = details.valAt(Keyword.intern("file")), line = details.valAt(Keyword.intern("line"));
String where = (file == null ? "" : file + " ") + (line == null ? "" : "[line " + line + ", col " + details.valAt(Keyword.intern("col")) + "] ");
// The details map becomes the exception's ex-data, so callers can dispatch on :type and :ex-kind
// without parsing the message.
throw new ExceptionInfo(where + msg, details);
}
}

/** (reader-error rdr & msgs) */
class errors$reader_error extends RestFn {
/**
 * Keyword name passed to throw-ex as :ex-kind. The no-arg constructor uses "reader-error", and the
 * subclasses supply "eof" and "illegal-argument".
 */
final String kind;
errors$reader_error(){this("reader-error");}
errors$reader_error(String kind){this.kind = kind;}
/**
 * With one required argument, RestFn passes rdr first and packs any further arguments into msgs,
 * which is null when none are given.
 */
public int getRequiredArity(){return 1;}
protected Object doInvoke(Object rdr, Object msgs){
// Joins the message pieces with clojure.core/str. For example, (reader-error rdr "Invalid number:
// " "1x" ".") gives "Invalid number: 1x." with :ex-kind :reader-error. With no pieces,
// RT.seq(null) is null, str with no arguments yields "", and only the position prefix remains.
return errors__init.throwExVar.invoke(rdr, Keyword.intern(kind), RT.var("clojure.core", "str").applyTo(RT.seq(msgs)));
}
}

/** (eof-error rdr & msgs) */
final class errors$eof_error extends errors$reader_error {
/**
 * Reuses reader-error's joining and throwing unchanged but tags the exception with :ex-kind :eof.
 */
errors$eof_error(){super("eof");}
}

/** (illegal-arg-error rdr & msgs) */
final class errors$illegal_arg_error extends errors$reader_error {
/**
 * Same behaviour as reader-error, tagged :illegal-argument, which the unicode digit and length
 * helpers and throw-bad-metadata-target use.
 */
errors$illegal_arg_error(){super("illegal-argument");}
}

/** (throw-eof-delimited rdr kind line column) and (throw-eof-delimited rdr kind line column n) */
final class errors$throw_eof_delimited extends AFunction {
/**
 * The four-argument form delegates with n set to null, which drops the "item n of" phrase from the
 * message.
 */
public Object invoke(Object rdr, Object kind, Object line, Object column){return invoke(rdr, kind, line, column, null);}
public Object invoke(Object rdr, Object kind, Object line, Object column, Object n){
return errors__init.eofErrorVar.invoke(rdr, "Unexpected EOF while reading ", n == null ? "" : "item " + n + " of ", RT.var("clojure.core", "name").invoke(kind),
  line == null ? "" : ", starting at line " + line + " and column " + column, ".");
}
}

/** (throw-odd-map rdr line col elements) */
final class errors$throw_odd_map extends AFunction {
public Object invoke(Object rdr, Object line, Object col, Object elements){
return errors__init.readerErrorVar.invoke(rdr, "The map literal starting with ", RT.first(elements),
  line == null ? "" : " on line " + line + " column " + col, " contains ", RT.count(elements), " form(s). Map literals must contain an even number of forms.");
}
}

/** (throw-eof-reading rdr kind & start) */
final class errors$throw_eof_reading extends RestFn {
/**
 * Two fixed arguments. Any later arguments arrive as the start seq, which is null when there are
 * none.
 */
public int getRequiredArity(){return 2;}
/**
 * str joins the start pieces with no separator. For kind :vector and start ("[" "1 2") the message
 * is "Unexpected EOF while reading vector, starting with [1 2."; without start pieces it ends
 * right after the kind name.
 */
protected Object doInvoke(Object rdr, Object kind, Object start){
return errors__init.eofErrorVar.invoke(rdr, "Unexpected EOF while reading ", RT.var("clojure.core", "name").invoke(kind),
  start == null ? "" : ", starting with " + RT.var("clojure.core", "str").applyTo(RT.seq(start)), ".");
}
}

/** (throw-invalid-number rdr token) */
final class errors$throw_invalid_number extends AFunction {
/**
 * Example: token "1x" gives "Invalid number: 1x." tagged :reader-error.
 */
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid number: ", token, ".");}
}

/** (throw-invalid-unicode-literal rdr token) */
final class errors$throw_invalid_unicode_literal extends AFunction {
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid unicode literal: \\", token, ".");}
}

/** (throw-invalid-unicode-escape rdr ch) */
final class errors$throw_invalid_unicode_escape extends AFunction {
/**
 * ch is placed after the fixed escape prefix and followed by a period, and the result is thrown as
 * a :reader-error.
 */
public Object invoke(Object rdr, Object ch){return errors__init.readerErrorVar.invoke(rdr, "Invalid unicode escape: \\\\u", ch, ".");}
}

/** (throw-invalid rdr kind token) */
final class errors$throw_invalid extends AFunction {
/**
 * kind is turned into text with clojure.core/name. For example, (throw-invalid rdr :symbol "a/")
 * gives "Invalid symbol: a/."
 */
public Object invoke(Object rdr, Object kind, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid ", RT.var("clojure.core", "name").invoke(kind), ": ", token, ".");}
}

/** (throw-eof-at-start rdr kind) */
final class errors$throw_eof_at_start extends AFunction {
/**
 * Thrown through eof-error, so the ex-data has :ex-kind :eof. Kind :string gives "Unexpected EOF
 * while reading start of string."
 */
public Object invoke(Object rdr, Object kind){return errors__init.eofErrorVar.invoke(rdr, "Unexpected EOF while reading start of ", RT.var("clojure.core", "name").invoke(kind), ".");}
}

/** (throw-bad-char rdr kind ch) */
final class errors$throw_bad_char extends AFunction {
/**
 * The character is named before the kind. ch \@ with kind :token reads "Invalid character: @ found
 * while reading token."
 */
public Object invoke(Object rdr, Object kind, Object ch){return errors__init.readerErrorVar.invoke(rdr, "Invalid character: ", ch, " found while reading ", RT.var("clojure.core", "name").invoke(kind), ".");}
}

/** (throw-eof-at-dispatch rdr) */
final class errors$throw_eof_at_dispatch extends AFunction {
/**
 * Fixed message with no arguments besides rdr, tagged :eof.
 */
public Object invoke(Object rdr){return errors__init.eofErrorVar.invoke(rdr, "Unexpected EOF while reading dispatch character.");}
}

/** (throw-bad-dispatch rdr ch) */
final class errors$throw_bad_dispatch extends AFunction {
/**
 * ch is inserted through str, so a character shows as itself without a backslash.
 */
public Object invoke(Object rdr, Object ch){return errors__init.readerErrorVar.invoke(rdr, "Invalid dispatch character: ", ch, ".");}
}

/** (throw-unmatch-delimiter rdr ch) */
final class errors$throw_unmatch_delimiter extends AFunction {
/**
 * Example: ch \} gives "Unmatched delimiter: }."
 */
public Object invoke(Object rdr, Object ch){return errors__init.readerErrorVar.invoke(rdr, "Unmatched delimiter: ", ch, ".");}
}

/** (throw-no-dispatch rdr ch) */
final class errors$throw_no_dispatch extends AFunction {
/**
 * The # is part of the fixed text. ch \% produces "No dispatch macro for #%."
 */
public Object invoke(Object rdr, Object ch){return errors__init.readerErrorVar.invoke(rdr, "No dispatch macro for #", ch, ".");}
}

/** (throw-invalid-unicode-char rdr token) */
final class errors$throw_invalid_unicode_char extends AFunction {
/**
 * Same layout as the unicode literal message: a backslash, then the token, then a period.
 */
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid unicode character: \\", token, ".");}
}

/** (throw-invalid-unicode-digit-in-token rdr ch token) */
final class errors$throw_invalid_unicode_digit_in_token extends AFunction {
public Object invoke(Object rdr, Object ch, Object token){return errors__init.illegalArgErrorVar.invoke(rdr, "Invalid digit ", ch, " in unicode character \\", token, ".");}
}

/** (throw-invalid-unicode-digit rdr ch) */
final class errors$throw_invalid_unicode_digit extends AFunction {
/**
 * Same as the in-token form but without the token, also tagged :illegal-argument.
 */
public Object invoke(Object rdr, Object ch){return errors__init.illegalArgErrorVar.invoke(rdr, "Invalid digit ", ch, " in unicode character.");}
}

/** (throw-invalid-unicode-len rdr actual expected) */
final class errors$throw_invalid_unicode_len extends AFunction {
/**
 * The arguments arrive as actual then expected, but the message names expected first. Actual 3
 * with expected 4 reads "Invalid unicode literal: it must be 4 characters long, not 3."
 */
public Object invoke(Object rdr, Object actual, Object expected){return errors__init.illegalArgErrorVar.invoke(rdr, "Invalid unicode literal: it must be ", expected, " characters long, not ", actual, ".");}
}

/** (throw-invalid-character-literal rdr token) */
final class errors$throw_invalid_character_literal extends AFunction {
/**
 * Token shown after a backslash. Thrown as :reader-error.
 */
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid character literal: \\", token, ".");}
}

/** (throw-invalid-octal-len rdr token) */
final class errors$throw_invalid_octal_len extends AFunction {
/**
 * The token is embedded between the fixed prefix and the fixed rule sentence.
 */
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Invalid octal escape sequence in a character literal: ", token, ". Octal escapes must have 3 or fewer digits.");}
}

/** (throw-bad-octal-number rdr) */
final class errors$throw_bad_octal_number extends AFunction {
/**
 * Fixed message built from rdr alone. The range in the text is part of the message, not a
 * parameter.
 */
public Object invoke(Object rdr){return errors__init.readerErrorVar.invoke(rdr, "Octal escape sequence must be in range [0, 377].");}
}

/** (throw-unsupported-character rdr token) */
final class errors$throw_unsupported_character extends AFunction {
/**
 * Example: token "xyz" gives "Unsupported character: xyz."
 */
public Object invoke(Object rdr, Object token){return errors__init.readerErrorVar.invoke(rdr, "Unsupported character: ", token, ".");}
}

/** (throw-eof-in-character rdr) */
final class errors$throw_eof_in_character extends AFunction {
/**
 * Fixed message, tagged :eof through eof-error.
 */
public Object invoke(Object rdr){return errors__init.eofErrorVar.invoke(rdr, "Unexpected EOF while reading character.");}
}

/** (throw-bad-escape-char rdr ch) */
final class errors$throw_bad_escape_char extends AFunction {
/**
 * ch follows a backslash in the message, so ch \q reads "Unsupported escape character: \q."
 */
public Object invoke(Object rdr, Object ch){return errors__init.readerErrorVar.invoke(rdr, "Unsupported escape character: \\", ch, ".");}
}

/** (throw-single-colon rdr) */
final class errors$throw_single_colon extends AFunction {
/**
 * Fixed message with rdr as the only input.
 */
public Object invoke(Object rdr){return errors__init.readerErrorVar.invoke(rdr, "A single colon is not a valid keyword.");}
}

/** (throw-bad-metadata rdr x) */
final class errors$throw_bad_metadata extends AFunction {
/**
 * RT.printString renders x in printed form, so a number 5 shows as 5 and a string shows with its
 * quotes, unlike token-style helpers that use str.
 */
public Object invoke(Object rdr, Object x){return errors__init.readerErrorVar.invoke(rdr, "Metadata cannot be ", RT.printString(x), ". Metadata must be a symbol, keyword, string or map.");}
}

/** (throw-bad-metadata-target rdr target) */
final class errors$throw_bad_metadata_target extends AFunction {
/**
 * Uses illegal-arg-error, so :ex-kind is :illegal-argument, and prints the target with
 * RT.printString.
 */
public Object invoke(Object rdr, Object target){return errors__init.illegalArgErrorVar.invoke(rdr, "Metadata cannot be applied to ", RT.printString(target), ".");}
}

/** (throw-feature-not-keyword rdr feature) */
final class errors$throw_feature_not_keyword extends AFunction {
/**
 * The feature is printed with RT.printString. For example, a symbol foo gives "Feature cannot be
 * foo. Features must be keywords."
 */
public Object invoke(Object rdr, Object feature){return errors__init.readerErrorVar.invoke(rdr, "Feature cannot be ", RT.printString(feature), ". Features must be keywords.");}
}

/** (throw-ns-map-no-map rdr nsName) */
final class errors$throw_ns_map_no_map extends AFunction {
/**
 * nsName is joined through str rather than printString, so it appears as its plain text.
 */
public Object invoke(Object rdr, Object nsName){return errors__init.readerErrorVar.invoke(rdr, "Namespaced map with namespace ", nsName, " does not specify a map.");}
}

/** (throw-bad-ns rdr nsName) */
final class errors$throw_bad_ns extends AFunction {
/**
 * Same plain str rendering of nsName, tagged :reader-error.
 */
public Object invoke(Object rdr, Object nsName){return errors__init.readerErrorVar.invoke(rdr, "Invalid value used as namespace in namespaced map: ", nsName, ".");}
}

/** (throw-bad-reader-tag rdr tag) */
final class errors$throw_bad_reader_tag extends AFunction {
/**
 * The tag is printed with RT.printString, so a string tag appears quoted in the message.
 */
public Object invoke(Object rdr, Object tag){return errors__init.readerErrorVar.invoke(rdr, "Invalid reader tag: ", RT.printString(tag), ". Reader tags must be symbols.");}
}

/** (throw-unknown-reader-tag rdr tag) */
final class errors$throw_unknown_reader_tag extends AFunction {
/**
 * Also uses RT.printString. A symbol tag inst gives "No reader function for tag inst."
 */
public Object invoke(Object rdr, Object tag){return errors__init.readerErrorVar.invoke(rdr, "No reader function for tag ", RT.printString(tag), ".");}
}

/** (throw-eof-error rdr line) */
final class errors$throw_eof_error extends AFunction {
public Object invoke(Object rdr, Object line){return errors__init.eofErrorVar.invoke(rdr, line == null ? "Unexpected EOF." : "Unexpected EOF while reading item starting at line " + line + ".");}
}
