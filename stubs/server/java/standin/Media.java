package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/** Makes the seed files' bytes (real PNGs, a small MP4 and PDF) and reads image sizes and thumbnails. */
final class Media {
    private Media() {
    }

    /** A real PNG of the given size: a two-colour gradient with a stripe. */
    static byte[] png(int w, int h, int rgb1, int rgb2) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color a = new Color(rgb1), b = new Color(rgb2);
        for (int y = 0; y < h; y++) {
            float t = h == 1 ? 0 : y / (float) (h - 1);
            int rgb = new Color(mix(a.getRed(), b.getRed(), t), mix(a.getGreen(), b.getGreen(), t),
                    mix(a.getBlue(), b.getBlue(), t)).getRGB();
            for (int x = 0; x < w; x++) img.setRGB(x, y, (x / 16 + y / 16) % 5 == 0 ? ~rgb & 0xffffff : rgb);
        }
        return write(img);
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    /** Width and height of an image, or null when the bytes are not an image. */
    static int[] size(byte[] data) {
        BufferedImage img = read(data);
        return img == null ? null : new int[]{img.getWidth(), img.getHeight()};
    }

    /** A PNG thumbnail whose longer side is at most max pixels, or null when the bytes are not an image. */
    static byte[] thumbnail(byte[] data, int max) {
        BufferedImage img = read(data);
        if (img == null) return null;
        double k = Math.min(1.0, max / (double) Math.max(img.getWidth(), img.getHeight()));
        int w = Math.max(1, (int) Math.round(img.getWidth() * k)), h = Math.max(1, (int) Math.round(img.getHeight() * k));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        return write(out);
    }

    private static BufferedImage read(byte[] data) {
        try {
            return data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] write(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An MP4 that players open: one AAC audio track of 60 one-second samples, whose bytes (the
     * payload, in the "mdat" box) are filler. A player that can't decode it still prepares it and
     * plays a minute of it.
     */
    static byte[] mp4(int payload) {
        int samples = 60, sampleSize = Math.max(1, payload / samples);
        byte[] data = new byte[sampleSize * samples];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31 + 7);
        byte[] ftyp = box("ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        byte[] esds = box("esds", ints(0), bytes(0x03, 0x19, 0, 1, 0, 0x04, 0x11, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0x05, 0x02, 0x12, 0x10, 0x06, 0x01, 0x02));
        byte[] mp4a = box("mp4a", bytes(0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 16, 0, 0, 0, 0),
                ints(44100 << 16), esds);
        byte[] identity = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        int moovSize = 0;
        byte[] moov = null;
        for (int pass = 0; pass < 2; pass++) {  // the chunk offset depends on the size of moov
            byte[] stbl = box("stbl", box("stsd", ints(0, 1), mp4a), box("stts", ints(0, 1, samples, 1000)),
                    box("stsc", ints(0, 1, 1, samples, 1)), box("stsz", ints(0, sampleSize, samples)),
                    box("stco", ints(0, 1, ftyp.length + moovSize + 8)));
            byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, samples * 1000, 0x55c40000)),
                    box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.ISO_8859_1), ints(0, 0, 0), bytes(0)), minf);
            byte[] trak = box("trak", box("tkhd", ints(7, 0, 0, 1, 0, samples * 1000, 0, 0, 0, 0x01000000), identity, ints(0, 0)), mdia);
            moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, samples * 1000, 0x10000, 0x01000000, 0, 0), identity,
                    ints(0, 0, 0, 0, 0, 0, 2)), trak);
            moovSize = moov.length;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp);
        out.writeBytes(moov);
        box(out, "mdat", data);
        return out.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) content.writeBytes(part);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, type, content.toByteArray());
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int v : values) out.writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
        return out.toByteArray();
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length + 8;
        out.write(n >>> 24);
        out.write(n >>> 16);
        out.write(n >>> 8);
        out.write(n);
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(data);
    }

    /** A one-page PDF showing the given text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A zip of a folder's files, with their paths below the folder. */
    static byte[] zip(State.Node folder) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                addToZip(zip, folder, "");
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addToZip(ZipOutputStream zip, State.Node folder, String prefix) throws IOException {
        for (State.Node n : folder.children) {
            if (n.folder) {
                zip.putNextEntry(new ZipEntry(prefix + n.name + "/"));
                zip.closeEntry();
                addToZip(zip, n, prefix + n.name + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + n.name));
                zip.write(n.data);
                zip.closeEntry();
            }
        }
    }

    /** The MIME type of a file name, by its extension. */
    static String mimeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "avi": return "video/x-msvideo";
            case "mp3": return "audio/mpeg";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain";
            case "zip": return "application/zip";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            default: return "application/octet-stream";
        }
    }
}
