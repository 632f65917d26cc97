package app.media.player.core.text.dvb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Util;

/**
 * State and pixel decoding of the DVB subtitle decoder (ETSI EN 300 743): the segments read so
 * far, the default display and colour tables, and the canvas the regions are drawn on.
 */
public final class DvbSubtitleParser {
    private static final byte[] defaultMap2To4 = {(byte) 0x00, (byte) 0x07, (byte) 0x08, (byte) 0x0F};
    private static final byte[] defaultMap2To8 = {(byte) 0x00, (byte) 0x77, (byte) 0x88, (byte) 0xFF};
    private static final byte[] defaultMap4To8 = {
            (byte) 0x00, (byte) 0x11, (byte) 0x22, (byte) 0x33, (byte) 0x44, (byte) 0x55, (byte) 0x66, (byte) 0x77,
            (byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF};

    public final Paint defaultPaint;
    public final Paint fillPaint;
    public final Canvas canvas;
    public final DisplayDefinition defaultDisplayDefinition;
    public final Clut defaultClut;
    public final Service service;
    public Bitmap bitmap;

    public DvbSubtitleParser(int pageId, int ancillaryId) {
        this.defaultPaint = new Paint();
        this.defaultPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.defaultPaint.setPathEffect(null);
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.fillPaint.setPathEffect(null);
        this.canvas = new Canvas();
        this.defaultDisplayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
        this.defaultClut = new Clut(0, default2BitClut(), default4BitClut(), default8BitClut());
        this.service = new Service(pageId, ancillaryId);
    }

    /**
     * Reads a CLUT definition segment of the given length: each entry is Y, Cr, Cb and T, full or
     * reduced precision, turned into ARGB in the 2-, 4- or 8-bit table its flags name.
     */
    public static Clut parseClut(ParsableBitArray data, int length) {
        int clutId = data.readBits(8);
        data.skipBits(8);
        int remaining = length - 2;
        int[] clut2 = default2BitClut();
        int[] clut4 = default4BitClut();
        int[] clut8 = default8BitClut();
        while (remaining > 0) {
            int entryId = data.readBits(8);
            int entryFlags = data.readBits(8);
            remaining -= 2;
            int[] entries = (entryFlags & 0x80) != 0 ? clut2 : (entryFlags & 0x40) != 0 ? clut4 : clut8;
            int y;
            int cr;
            int cb;
            int t;
            if ((entryFlags & 0x01) != 0) {
                y = data.readBits(8);
                cr = data.readBits(8);
                cb = data.readBits(8);
                t = data.readBits(8);
                remaining -= 4;
            } else {
                y = data.readBits(6) << 2;
                cr = data.readBits(4) << 4;
                cb = data.readBits(4) << 4;
                t = data.readBits(2) << 6;
                remaining -= 2;
            }
            if (y == 0) {
                cr = 0;
                cb = 0;
                t = 0xFF;
            }
            int a = (byte) (0xFF - (t & 0xFF));
            int r = (int) (y + (1.40200 * (cr - 128)));
            int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
            int b = (int) (y + (1.77200 * (cb - 128)));
            entries[entryId] = color(a, Util.constrainValue(r, 0, 255), Util.constrainValue(g, 0, 255), Util.constrainValue(b, 0, 255));
        }
        return new Clut(clutId, clut2, clut4, clut8);
    }

    /**
     * Reads an object data segment; only pixel-coded objects carry field data.
     */
    public static ObjectData parseObject(ParsableBitArray data) {
        int objectId = data.readBits(16);
        data.skipBits(4);
        int codingMethod = data.readBits(2);
        boolean nonModifyingColor = data.readBit();
        data.skipBits(1);
        byte[] topFieldData = Util.EMPTY_BYTE_ARRAY;
        byte[] bottomFieldData = Util.EMPTY_BYTE_ARRAY;
        if (codingMethod == 1) {
            int numberOfCodes = data.readBits(8);
            data.skipBits(numberOfCodes * 16);
        } else if (codingMethod == 0) {
            int topLength = data.readBits(16);
            int bottomLength = data.readBits(16);
            if (topLength > 0) {
                topFieldData = new byte[topLength];
                data.readBytes(topFieldData, 0, topLength);
            }
            if (bottomLength > 0) {
                bottomFieldData = new byte[bottomLength];
                data.readBytes(bottomFieldData, 0, bottomLength);
            } else {
                bottomFieldData = topFieldData;
            }
        }
        return new ObjectData(objectId, nonModifyingColor, topFieldData, bottomFieldData);
    }

    /**
     * Draws one field of pixel data from (x, y), every other line, with the colours of the
     * region's depth; a null paint only walks the data.
     */
    public static void drawPixelData(byte[] pixelData, int[] colors, int depth, int x, int y, Paint paint, Canvas canvas) {
        ParsableBitArray data = new ParsableBitArray(pixelData);
        int column = x;
        int line = y;
        byte[] map2To4 = null;
        byte[] map2To8 = null;
        byte[] map4To8 = null;
        while (data.bitsLeft() != 0) {
            switch (data.readBits(8)) {
                case 0x10:
                    byte[] map2 = depth == 3 ? (map2To8 == null ? defaultMap2To8 : map2To8)
                            : depth == 2 ? (map2To4 == null ? defaultMap2To4 : map2To4) : null;
                    column = paint2Bit(data, colors, map2, column, line, paint, canvas);
                    data.byteAlign();
                    break;
                case 0x11:
                    byte[] map4 = depth == 3 ? (map4To8 == null ? defaultMap4To8 : map4To8) : null;
                    column = paint4Bit(data, colors, map4, column, line, paint, canvas);
                    data.byteAlign();
                    break;
                case 0x12:
                    column = paint8Bit(data, colors, column, line, paint, canvas);
                    break;
                case 0x20:
                    map2To4 = mapTable(4, 4, data);
                    break;
                case 0x21:
                    map2To8 = mapTable(4, 8, data);
                    break;
                case 0x22:
                    map4To8 = mapTable(16, 8, data);
                    break;
                case 0xF0:
                    column = x;
                    line += 2;
                    break;
                default:
                    break;
            }
        }
    }

    private static int paint2Bit(ParsableBitArray data, int[] colors, byte[] map, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            int peek = data.readBits(2);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (data.readBit()) {
                runLength = 3 + data.readBits(3);
                index = data.readBits(2);
            } else if (data.readBit()) {
                runLength = 1;
            } else {
                switch (data.readBits(2)) {
                    case 0:
                        end = true;
                        break;
                    case 1:
                        runLength = 2;
                        break;
                    case 2:
                        runLength = 12 + data.readBits(4);
                        index = data.readBits(2);
                        break;
                    default:
                        runLength = 29 + data.readBits(8);
                        index = data.readBits(2);
                        break;
                }
            }
            drawRun(colors, map, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    private static int paint4Bit(ParsableBitArray data, int[] colors, byte[] map, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            int peek = data.readBits(4);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(3);
                if (peek != 0) {
                    runLength = 2 + peek;
                } else {
                    end = true;
                }
            } else if (!data.readBit()) {
                runLength = 4 + data.readBits(2);
                index = data.readBits(4);
            } else {
                switch (data.readBits(2)) {
                    case 0:
                        runLength = 1;
                        break;
                    case 1:
                        runLength = 2;
                        break;
                    case 2:
                        runLength = 9 + data.readBits(4);
                        index = data.readBits(4);
                        break;
                    default:
                        runLength = 25 + data.readBits(8);
                        index = data.readBits(4);
                        break;
                }
            }
            drawRun(colors, map, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    private static int paint8Bit(ParsableBitArray data, int[] colors, int column, int line, Paint paint, Canvas canvas) {
        boolean end = false;
        do {
            int runLength = 0;
            int index = 0;
            int peek = data.readBits(8);
            if (peek != 0) {
                runLength = 1;
                index = peek;
            } else if (!data.readBit()) {
                peek = data.readBits(7);
                if (peek != 0) {
                    runLength = peek;
                } else {
                    end = true;
                }
            } else {
                runLength = data.readBits(7);
                index = data.readBits(8);
            }
            drawRun(colors, null, index, runLength, column, line, paint, canvas);
            column += runLength;
        } while (!end);
        return column;
    }

    private static void drawRun(int[] colors, byte[] map, int index, int runLength, int column, int line, Paint paint, Canvas canvas) {
        if (runLength != 0 && paint != null) {
            paint.setColor(colors[map != null ? map[index] & 0xFF : index]);
            canvas.drawRect(column, line, column + runLength, line + 1, paint);
        }
    }

    private static byte[] mapTable(int length, int bitsPerEntry, ParsableBitArray data) {
        byte[] table = new byte[length];
        for (int i = 0; i < length; i++) {
            table[i] = (byte) data.readBits(bitsPerEntry);
        }
        return table;
    }

    private static int[] default2BitClut() {
        return new int[] {0x00000000, 0xFFFFFFFF, 0xFF000000, 0xFF7F7F7F};
    }

    private static int[] default4BitClut() {
        int[] entries = new int[16];
        for (int i = 1; i < entries.length; i++) {
            int level = i < 8 ? 0xFF : 0x7F;
            entries[i] = color(0xFF, (i & 0x01) != 0 ? level : 0, (i & 0x02) != 0 ? level : 0, (i & 0x04) != 0 ? level : 0);
        }
        return entries;
    }

    private static int[] default8BitClut() {
        int[] entries = new int[256];
        for (int i = 0; i < entries.length; i++) {
            if (i < 8) {
                entries[i] = color(0x3F, (i & 0x01) != 0 ? 0xFF : 0, (i & 0x02) != 0 ? 0xFF : 0, (i & 0x04) != 0 ? 0xFF : 0);
                continue;
            }
            switch (i & 0x88) {
                case 0x00:
                    entries[i] = color(0xFF, level(i, 0x55, 0xAA, 0x01, 0x10), level(i, 0x55, 0xAA, 0x02, 0x20), level(i, 0x55, 0xAA, 0x04, 0x40));
                    break;
                case 0x08:
                    entries[i] = color(0x7F, level(i, 0x55, 0xAA, 0x01, 0x10), level(i, 0x55, 0xAA, 0x02, 0x20), level(i, 0x55, 0xAA, 0x04, 0x40));
                    break;
                case 0x80:
                    entries[i] = color(0xFF, 127 + level(i, 0x2B, 0x55, 0x01, 0x10), 127 + level(i, 0x2B, 0x55, 0x02, 0x20), 127 + level(i, 0x2B, 0x55, 0x04, 0x40));
                    break;
                default:
                    entries[i] = color(0xFF, level(i, 0x2B, 0x55, 0x01, 0x10), level(i, 0x2B, 0x55, 0x02, 0x20), level(i, 0x2B, 0x55, 0x04, 0x40));
                    break;
            }
        }
        return entries;
    }

    private static int level(int i, int low, int high, int lowBit, int highBit) {
        return ((i & lowBit) != 0 ? low : 0) + ((i & highBit) != 0 ? high : 0);
    }

    private static int color(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * What has been read for one subtitle service: its page and ancillary page ids and their
     * segments.
     */
    public static final class Service {
        public final int pageId;
        public final int ancillaryId;
        public final SparseArray<Region> regions = new SparseArray<>();
        public final SparseArray<Clut> cluts = new SparseArray<>();
        public final SparseArray<ObjectData> objects = new SparseArray<>();
        public final SparseArray<Clut> ancillaryCluts = new SparseArray<>();
        public final SparseArray<ObjectData> ancillaryObjects = new SparseArray<>();
        public DisplayDefinition displayDefinition;
        public Page page;

        public Service(int pageId, int ancillaryId) {
            this.pageId = pageId;
            this.ancillaryId = ancillaryId;
        }
    }

    /**
     * A page composition: its regions by id, each at a position.
     */
    public static final class Page {
        public final int timeOut;
        public final int version;
        public final int state;
        public final SparseArray<RegionPosition> regions;

        public Page(int timeOut, int version, int state, SparseArray<RegionPosition> regions) {
            this.timeOut = timeOut;
            this.version = version;
            this.state = state;
            this.regions = regions;
        }
    }

    public static final class RegionPosition {
        public final int x;
        public final int y;

        public RegionPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * A region composition: size, depth, colour table, fill and its objects by id.
     */
    public static final class Region {
        public final int id;
        public final boolean fillFlag;
        public final int width;
        public final int height;
        public final int levelOfCompatibility;
        public final int depth;
        public final int clutId;
        public final int pixelCode8;
        public final int pixelCode4;
        public final int pixelCode2;
        public final SparseArray<RegionObject> objects;

        public Region(int id, boolean fillFlag, int width, int height, int levelOfCompatibility, int depth, int clutId,
                      int pixelCode8, int pixelCode4, int pixelCode2, SparseArray<RegionObject> objects) {
            this.id = id;
            this.fillFlag = fillFlag;
            this.width = width;
            this.height = height;
            this.levelOfCompatibility = levelOfCompatibility;
            this.depth = depth;
            this.clutId = clutId;
            this.pixelCode8 = pixelCode8;
            this.pixelCode4 = pixelCode4;
            this.pixelCode2 = pixelCode2;
            this.objects = objects;
        }
    }

    public static final class RegionObject {
        public final int type;
        public final int provider;
        public final int x;
        public final int y;
        public final int foregroundCode;
        public final int backgroundCode;

        public RegionObject(int type, int provider, int x, int y, int foregroundCode, int backgroundCode) {
            this.type = type;
            this.provider = provider;
            this.x = x;
            this.y = y;
            this.foregroundCode = foregroundCode;
            this.backgroundCode = backgroundCode;
        }
    }

    /**
     * A colour lookup table in its 2-, 4- and 8-bit forms, as ARGB.
     */
    public static final class Clut {
        public final int id;
        public final int[] clut2;
        public final int[] clut4;
        public final int[] clut8;

        public Clut(int id, int[] clut2, int[] clut4, int[] clut8) {
            this.id = id;
            this.clut2 = clut2;
            this.clut4 = clut4;
            this.clut8 = clut8;
        }
    }

    public static final class ObjectData {
        public final int id;
        public final boolean nonModifyingColor;
        public final byte[] topFieldData;
        public final byte[] bottomFieldData;

        public ObjectData(int id, boolean nonModifyingColor, byte[] topFieldData, byte[] bottomFieldData) {
            this.id = id;
            this.nonModifyingColor = nonModifyingColor;
            this.topFieldData = topFieldData;
            this.bottomFieldData = bottomFieldData;
        }
    }

    public static final class DisplayDefinition {
        public final int width;
        public final int height;
        public final int horizontalMin;
        public final int horizontalMax;
        public final int verticalMin;
        public final int verticalMax;

        public DisplayDefinition(int width, int height, int horizontalMin, int horizontalMax, int verticalMin, int verticalMax) {
            this.width = width;
            this.height = height;
            this.horizontalMin = horizontalMin;
            this.horizontalMax = horizontalMax;
            this.verticalMin = verticalMin;
            this.verticalMax = verticalMax;
        }
    }
}
