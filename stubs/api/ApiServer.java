// Stand-in for the app's API server, which can't be had here. GET /company/resume/{list}?pageIndex=&pageSize=
// answers that page of the list from the data file, whose lines read: list resume_id resume.id resume.name.
package api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

public class ApiServer {
    /** Starts it on a free port of 127.0.0.1. */
    public static HttpServer start(String data) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/company/resume/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            int page = Integer.parseInt(uri.replaceAll(".*pageIndex=(\\d+).*", "$1"));
            int size = Integer.parseInt(uri.replaceAll(".*pageSize=(\\d+).*", "$1"));
            byte[] body = new Gson().toJson(Map.of("pageIndex", page, "items", Files.readAllLines(Path.of(data)).stream()
                    .map(line -> line.split(" ")).filter(f -> uri.startsWith("/company/resume/" + f[0] + "?"))
                    .skip((page - 1L) * size).limit(size).map(f -> Map.of("resume_id", Integer.valueOf(f[1]),
                            "resume", Map.of("id", Integer.valueOf(f[2]), "name", f[3]))).collect(Collectors.toList())))
                    .getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
