// Stand-in for the quotes backend named in Constant's URLs, which can't be had here: answers
// api.php (authors), api.php?aid=N (their quotes) and images/NAME from a tab-separated data file
// (authors first) and the images folder beside it. Start: java stubs/backend/QuotesServer.java PORT
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class QuotesServer {

	public static HttpServer start(int port, String dataFile) throws IOException {
		Path data = Paths.get(dataFile);
		List<String> rows = Files.readAllLines(data);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			// through a proxy the request line holds the absolute URI
			String path = exchange.getRequestURI().getPath();
			byte[] body = null;
			if (path.endsWith("/api.php")) {
				body = api(rows, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
			} else {
				Path image = data.resolveSibling("images").resolve(Paths.get(path).getFileName());
				if (Files.isRegularFile(image))
					body = Files.readAllBytes(image);
			}
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String api(List<String> rows, String query) {
		String aid = query != null && query.startsWith("aid=") ? query.substring(4) : null;
		Map<String, String> authors = new HashMap<>();
		StringJoiner items = new StringJoiner(",", "{\"Quotes\":[", "]}");
		for (String row : rows) {
			String[] f = row.split("\t");
			if (f[0].equals("author")) {
				String author = "\"author_id\":" + str(f[1]) + ",\"author_name\":" + str(f[2])
						+ ",\"author_image\":" + str(f[3]);
				authors.put(f[1], author);
				if (aid == null)
					items.add("{" + author + "}");
			} else if (f[0].equals("quote") && f[2].equals(aid)) {
				items.add("{\"id\":" + str(f[1]) + ",\"quote\":" + str(f[3]) + ",\"aid\":" + str(f[2])
						+ "," + authors.get(f[2]) + "}");
			}
		}
		return items.toString();
	}

	static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/backend/quotes.txt");
		System.out.println("quotes backend on 127.0.0.1:" + args[0]);
	}
}
