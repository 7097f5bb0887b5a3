// Stand-in for the app's REST back end (part of the local server stand-in): small plain PNGs for
// camera frames, thumbnails, detection images and the account's QR image.
package com.fenralor.andrey.owlsight.stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class Images {
    private Images() {}

    static String b64(byte[] png) { return Base64.getEncoder().encodeToString(png); }

    /** A 160x90 frame: a colour taken from the seed, with a lighter box whose place follows variant. */
    static byte[] frame(int seed, int variant) {
        return frame(seed, 20 + variant * 20, 25, 60 + variant * 20, 65);
    }

    /** A 160x90 frame: a colour taken from the seed, with a lighter box from (x1, y1) to (x2, y2) in pixels. */
    static byte[] frame(int seed, int x1, int y1, int x2, int y2) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int bg = 0x202020 | (seed & 0x7f7f7f), box = bg | 0x808080;
        for (int y = 0; y < 90; y++)
            for (int x = 0; x < 160; x++) {
                boolean inBox = x >= x1 && x < x2 && y >= y1 && y < y2;
                img.setRGB(x, y, inBox ? box : bg);
            }
        return png(img);
    }

    /** A QR-like square: 25x25 modules with three finder squares, the rest bits of the token's SHA-256. */
    static byte[] qr(String token) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int n = 25, scale = 8, quiet = 2;
        BufferedImage img = new BufferedImage((n + 2 * quiet) * scale, (n + 2 * quiet) * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int mx = x / scale - quiet, my = y / scale - quiet;
                boolean dark = mx >= 0 && my >= 0 && mx < n && my < n && module(h, mx, my, n);
                img.setRGB(x, y, dark ? 0 : 0xffffff);
            }
        return png(img);
    }

    private static boolean module(byte[] h, int x, int y, int n) {
        for (int[] f : new int[][]{{0, 0}, {n - 7, 0}, {0, n - 7}}) {
            int dx = x - f[0], dy = y - f[1];
            if (dx >= -1 && dx <= 7 && dy >= -1 && dy <= 7) {
                int ring = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                return ring != 2 && ring <= 3;
            }
        }
        int bit = (y * n + x) % (h.length * 8);
        return (h[bit / 8] >> (bit % 8) & 1) == 1;
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
