/*
 * Starts each entry point in a child JVM and drives it through standard input: the briberex.main
 * command line, the briberex.Server language server and the pod.briberex.api pod. run writes all
 * the input and then closes it, so each child sees end of input. It returns the exit code, the
 * stdout bytes and the stderr text. Each test writes the same two-file project with project, then
 * checks files on disk or the replies read back from stdout.
 */
package briberex;

import static org.junit.jupiter.api.Assertions.*;

import com.dampcake.bencode.BencodeInputStream;
import com.dampcake.bencode.BencodeOutputStream;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartsTest {
  @TempDir Path root;

  /** Runs a main class in a child JVM with input; its exit code, stdout and stderr. */
  static Object[] run(byte[] input, String... args) throws Exception {
    // Uses the running JVM's java binary and class path, so the child loads the same classes as
    // the tests.
    List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
    command.addAll(List.of(args));
    Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.PIPE).start();
    p.getOutputStream().write(input);
    // Closing stdin lets the child's read loop end at EOF.
    p.getOutputStream().close();
    byte[] out = p.getInputStream().readAllBytes();
    String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
    return new Object[] {p.waitFor(), out, err};
  }

  void project() throws IOException {
    Files.createDirectories(root.resolve("src/a"));
    Files.writeString(root.resolve("src/a/b.clj"), "(ns a.b (:require [a.c :as c]))\n(c/bar 1)\n");
    Files.writeString(root.resolve("src/a/c.clj"), "(ns a.c)\n(defn bar [x] x)\n");
  }

  @Test
  void commandLineRenamesAndFailsOnUnknownSymbol() throws Exception {
    project();
    Object[] ok = run(new byte[0], "briberex.main", "rename", "--from", "a.c/bar", "--to", "a.c/baz", "--project-root", root.toString());
    // stderr becomes the failure message, so a failed rename shows why.
    assertEquals(0, ok[0], (String) ok[2]);
    assertEquals("(ns a.b (:require [a.c :as c]))\n(c/baz 1)\n", Files.readString(root.resolve("src/a/b.clj")));
    Object[] unknown = run(new byte[0], "briberex.main", "rename", "--from", "a.c/nope", "--to", "a.c/x", "--project-root", root.toString());
    assertEquals(1, unknown[0]);
    // An unknown var exits with status 1 and names the symbol on stderr.
    assertTrue(((String) unknown[2]).contains("a.c/nope not found"), (String) unknown[2]);
  }

  static byte[] frame(String json) {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    // The header counts UTF-8 bytes, not characters: a body of {} gets Content-Length: 2 followed
    // by a blank line.
    byte[] head = ("Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
    byte[] all = Arrays.copyOf(head, head.length + body.length);
    System.arraycopy(body, 0, all, head.length, body.length);
    return all;
  }

  @Test
  void languageServerSession() throws Exception {
    project();
    String uri = "file://" + root.resolve("src/a/b.clj");
    String position = "\"textDocument\":{\"uri\":\"" + uri + "\"},\"position\":{\"line\":1,\"character\":3}";
    ByteArrayOutputStream in = new ByteArrayOutputStream();
    for (String m : new String[] {
        "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"initialize\",\"params\":{\"rootUri\":\"file://" + root + "\",\"capabilities\":{}}}",
        "{\"jsonrpc\":\"2.0\",\"method\":\"initialized\",\"params\":{}}",
        "{\"jsonrpc\":\"2.0\",\"method\":\"textDocument/didOpen\",\"params\":{\"textDocument\":{\"uri\":\"" + uri + "\",\"version\":7,\"text\":\"(ns a.b (:require [a.c :as c]))\\n(c/bar 1)\\n\"}}}",
        "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"textDocument/prepareRename\",\"params\":{" + position + "}}",
        "{\"jsonrpc\":\"2.0\",\"id\":3,\"method\":\"textDocument/rename\",\"params\":{" + position + ",\"newName\":\"qux\"}}",
        "{\"jsonrpc\":\"2.0\",\"id\":4,\"method\":\"textDocument/prepareRename\",\"params\":{\"textDocument\":{\"uri\":\"" + uri + "\"},\"position\":{\"line\":1,\"character\":8}}}",
        "{\"jsonrpc\":\"2.0\",\"id\":5,\"method\":\"unknown/method\"}",
        "{\"jsonrpc\":\"2.0\",\"id\":6,\"method\":\"shutdown\"}",
        "{\"jsonrpc\":\"2.0\",\"method\":\"exit\"}"}) in.write(frame(m));
    Object[] r = run(in.toByteArray(), "briberex.Server");
    // Undoes the escaped slashes a JSON writer may emit, so URIs compare as written.
    String out = new String((byte[]) r[1], StandardCharsets.UTF_8).replace("\\/", "/");
    assertEquals(0, r[0], (String) r[2]);
    // textDocumentSync 1 is full-document sync, and the rename provider supports prepare.
    assertTrue(out.contains("\"id\":1,\"result\":{\"capabilities\":{\"textDocumentSync\":1,\"renameProvider\":{\"prepareProvider\":true}}}"), out);
    // The range covers c/bar, from character 1 to character 6.
    assertTrue(out.contains("\"id\":2,\"result\":{\"start\":{\"line\":1,\"character\":1},\"end\":{\"line\":1,\"character\":6}}"), out);
    assertTrue(out.contains("\"id\":3,\"result\":{\"changes\":{"), out);
    // The edit keeps the alias, replacing c/bar with c/qux.
    assertTrue(out.contains("\"" + uri + "\":[{\"range\":{\"start\":{\"line\":1,\"character\":1},\"end\":{\"line\":1,\"character\":6}},\"newText\":\"c/qux\"}]"), out);
    // Character 8 is the closing paren, where there is nothing to rename; -32602 is the
    // invalid-params code.
    assertTrue(out.contains("\"id\":4,\"error\":{\"code\":-32602"), out);
    // -32601 is the method-not-found code.
    assertTrue(out.contains("\"id\":5,\"error\":{\"code\":-32601"), out);
    // shutdown answers null, and the exit that follows ends the process with code 0.
    assertTrue(out.contains("\"id\":6,\"result\":null"), out);
  }

  @Test
  void podDescribesAndInvokes() throws Exception {
    project();
    ByteArrayOutputStream in = new ByteArrayOutputStream();
    BencodeOutputStream bencode = new BencodeOutputStream(in);
    // The messages are written back to back into one buffer, which becomes the child's whole
    // input.
    bencode.writeDictionary(Map.of("op", "describe"));
    bencode.writeDictionary(Map.of("op", "invoke", "id", "1", "var", "briberex.api/rename!",
        "args", "[{:from a.c/bar :to a.c/baz :project-root \"" + root + "\"}]"));
    bencode.writeDictionary(Map.of("op", "invoke", "id", "2", "var", "briberex.api/nope", "args", "[]"));
    bencode.writeDictionary(Map.of("op", "shutdown"));
    Object[] r = run(in.toByteArray(), "pod.briberex.api");
    BencodeInputStream out = new BencodeInputStream(new ByteArrayInputStream((byte[]) r[1]));
    // Replies arrive in request order, and shutdown sends none, so exactly three dictionaries are
    // read.
    Map<String, Object> describe = out.readDictionary();
    assertEquals("edn", describe.get("format"));
    assertEquals("briberex.api", ((Map<?, ?>) ((List<?>) describe.get("namespaces")).get(0)).get("name"));
    Map<String, Object> ok = out.readDictionary();
    // value is the printed result map of rename!.
    assertEquals("{:result-code 0, :message \"Renamed a.c/bar to a.c/baz\"}", ok.get("value"));
    assertEquals(List.of("done"), ok.get("status"));
    Map<String, Object> error = out.readDictionary();
    assertEquals("2", error.get("id"));
    assertEquals(List.of("done", "error"), error.get("status"));
    assertEquals("Unknown var briberex.api/nope", error.get("ex-message"));
  }
}
