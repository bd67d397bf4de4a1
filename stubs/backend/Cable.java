/*
 * The live channel of the backend stand-in: a minimal Action Cable endpoint (the WebSocket the
 * chat screen subscribes to) on a loopback socket, with the WebSocket handshake and text frames
 * done here (RFC 6455, no extensions). It greets each connection with "welcome", confirms
 * "subscribe" commands, and pushes the frames the REST side hands to broadcast to every
 * subscription of that chat.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Cable {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One subscription: the connection, the identifier it subscribed with, and the chat it follows. */
    private static final class Sub {
        final Socket socket;
        final String identifier;
        final String chatId;

        Sub(Socket socket, String identifier, String chatId) {
            this.socket = socket;
            this.identifier = identifier;
            this.chatId = chatId;
        }
    }

    private final List<Sub> subs = new ArrayList<>();
    private final ServerSocket server;

    private Cable() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    static Cable start() throws IOException {
        Cable c = new Cable();
        Thread accept = new Thread(() -> {
            while (!c.server.isClosed()) {
                try {
                    Socket socket = c.server.accept();
                    Thread t = new Thread(() -> c.serve(socket), "cable-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "cable-accept");
        accept.setDaemon(true);
        accept.start();
        return c;
    }

    String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/cable";
    }

    void stop() throws IOException {
        server.close();
    }

    /** Sends message to every subscription of chatId. */
    synchronized void broadcast(String chatId, JsonObject message) {
        for (Sub s : new ArrayList<>(subs)) {
            if (s.chatId.equals(chatId)) {
                JsonObject frame = new JsonObject();
                frame.addProperty("identifier", s.identifier);
                frame.add("message", message);
                send(s.socket, frame.toString());
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            OutputStream out = socket.getOutputStream();
            synchronized (this) {
                // The 101 reply carries no Sec-WebSocket-Protocol header and the request's Origin
                // is never checked, unlike Action Cable, which answers with the
                // actioncable-v1-json subprotocol and can refuse origins it does not allow.
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                // After this welcome the stub sends nothing on its own, unlike Action Cable, which
                // also sends a ping message to each connection about every three seconds.
                send(socket, "{\"type\":\"welcome\"}");
            }
            DataInputStream data = new DataInputStream(in);
            while (true) {
                int opcode = data.readUnsignedByte() & 0x0f;
                int second = data.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = data.readUnsignedShort();
                else if (length == 127) length = data.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) break;
                if (opcode == 1) onCommand(socket, new String(payload, StandardCharsets.UTF_8));
            }
        } catch (IOException | NoSuchAlgorithmException | RuntimeException gone) {
            // the client went away, or sent something this endpoint doesn't speak
        } finally {
            synchronized (this) {
                subs.removeIf(s -> s.socket == socket);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void onCommand(Socket socket, String text) {
        JsonObject command = new JsonParser().parse(text).getAsJsonObject();
        // Any command other than subscribe is dropped here, whereas Action Cable removes the
        // subscription on unsubscribe and runs the channel's action on message.
        if (!"subscribe".equals(command.get("command").getAsString())) return;
        String identifier = command.get("identifier").getAsString();
        JsonObject channel = new JsonParser().parse(identifier).getAsJsonObject();
        String key = channel.has("chat_room_id") ? "chat_room_id" : "chat_id";
        JsonObject answer = new JsonObject();
        answer.addProperty("identifier", identifier);
        synchronized (this) {
            if (channel.has(key)) {
                subs.add(new Sub(socket, identifier, channel.get(key).getAsString()));
                answer.addProperty("type", "confirm_subscription");
            } else {
                answer.addProperty("type", "reject_subscription");
            }
            send(socket, answer.toString());
        }
    }

    /** Writes one unmasked text frame. */
    private static void send(Socket socket, String text) {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x81);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) frame.write((int) (((long) payload.length) >> (8 * i)) & 0xff);
        }
        frame.write(payload, 0, payload.length);
        try {
            socket.getOutputStream().write(frame.toByteArray());
            socket.getOutputStream().flush();
        } catch (IOException gone) {
            // the reader thread notices and drops the subscription
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }
}
