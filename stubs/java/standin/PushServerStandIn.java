package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the push server and the analysis server, which can't be had. It listens on a port of
 * this machine and answers: the app-list act (103) with the promoted apps of its data file ("0"
 * when there are none); the shown (104), clicked (105) and position (101) reports with "1", after
 * recording them; the pushview page with a page for the asked pushgameid. It prints each request.
 * The app reaches it through the JVM settings http.proxyHost and http.proxyPort, so a request line
 * carries the whole URL. Its raw JSON query is why the line is read from a plain socket.
 *
 * Run: java standin.PushServerStandIn [port] [apps file]
 */
public class PushServerStandIn implements Runnable {
	private static final Pattern ACT = Pattern.compile("[?&]act=([^&]*)");
	private static final Pattern GAME_ID = Pattern.compile("[?&]pushgameid=([^&]*)");

	private final ServerSocket socket;
	private final List<String[]> apps = new ArrayList<String[]>();
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	public PushServerStandIn(int port, Path appsFile) throws IOException {
		for (String line : Files.readAllLines(appsFile, StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				apps.add(line.trim().split("\\s+"));
			}
		}
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "push-server-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	/** The request targets served so far, oldest first. */
	public List<String> getRequests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	public void close() throws IOException {
		socket.close();
	}

	@Override
	public void run() {
		while (!socket.isClosed()) {
			try (Socket client = socket.accept()) {
				serve(client);
			} catch (IOException e) {
				if (!socket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	private void serve(Socket client) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
		String requestLine = in.readLine();
		if (requestLine == null) {
			return;
		}
		for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
			// headers are not needed
		}
		String[] parts = requestLine.split(" ");
		String target = parts.length > 1 ? parts[1] : "";
		requests.add(target);
		System.out.println("push-server: " + target);
		String type = "text/plain";
		String body;
		Matcher act = ACT.matcher(target);
		String actCode = act.find() ? act.group(1) : "";
		Matcher gameId = GAME_ID.matcher(target);
		if (target.contains("/pushview/") && gameId.find()) {
			type = "text/html";
			body = "<html><body><h1>" + appName(gameId.group(1)) + "</h1><p>Touch to download</p></body></html>";
		} else if (actCode.equals("103")) {
			body = appList();
		} else if (actCode.equals("101") || actCode.equals("104") || actCode.equals("105")) {
			body = "1";
		} else {
			body = "0";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		OutputStream out = client.getOutputStream();
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "; charset=utf-8\r\nContent-Length: " + bytes.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
		out.flush();
	}

	private String appList() {
		if (apps.isEmpty()) {
			return "0";
		}
		StringBuilder list = new StringBuilder("{\"applist\":[");
		for (int i = 0; i < apps.size(); i++) {
			String[] app = apps.get(i);
			list.append(i == 0 ? "" : ",").append("{\"pushgameid\":").append(app[0]).append(",\"packname\":\"")
					.append(app[1]).append("\",\"reward\":").append(app[2]).append('}');
		}
		return list.append("]}").toString();
	}

	private String appName(String pushGameId) {
		for (String[] app : apps) {
			if (app[0].equals(pushGameId)) {
				return app[1];
			}
		}
		return "app " + pushGameId;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		Path appsFile = Paths.get(args.length > 1 ? args[1] : "stubs/push-apps.txt");
		PushServerStandIn server = new PushServerStandIn(port, appsFile);
		System.out.println("push-server stand-in on 127.0.0.1:" + server.getPort());
		Thread.currentThread().join();
	}
}
