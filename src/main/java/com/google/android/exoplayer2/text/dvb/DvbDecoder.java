/*
 * Decodes a buffer of subtitle segments into bitmap cues. decode first walks the buffer one
 * segment at a time. Each segment updates the page, regions, colour tables, objects or display
 * size held in the parser's shared service state, which lasts across calls until a reset. It then
 * draws every region listed by the current page onto one reused canvas and crops each region into
 * its own positioned Cue. Calls build on each other: a region or object from an earlier buffer is
 * still drawn later unless a reset or a page with a nonzero state clears it.
 */
package com.google.android.exoplayer2.text.dvb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import app.media.player.core.text.dvb.CueListSubtitle;
import app.media.player.core.text.dvb.DvbSubtitleParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DvbDecoder extends SimpleSubtitleDecoder {
    /**
     * Holds the state and drawing helpers that every decode call of this instance reads and
     * mutates.
     */
    private final DvbSubtitleParser parser;

    public DvbDecoder(    List<byte[]> list) {
        super("DvbDecoder");
        // Only the first initialization entry is read, and its first two unsigned 16-bit values,
        // in order, configure the parser; a shorter entry would fail here.
        ParsableByteArray parsableByteArray = new ParsableByteArray(list.get(0));
        this.parser = new DvbSubtitleParser(parsableByteArray.readUnsignedShort(), parsableByteArray.readUnsignedShort());
    }

    @Override // com.google.android.exoplayer2.text.SimpleSubtitleDecoder
    public Subtitle decode(    byte[] data, int length, boolean reset) {
        // A reset empties every collection, ancillary ones included, and drops the page and
        // display size, so nothing parsed before it can be drawn afterwards.
        if (reset) {
            DvbSubtitleParser dvbParser = this.parser;
            DvbSubtitleParser.Service service = dvbParser.service;
            service.regions.clear();
            service.cluts.clear();
            service.objects.clear();
            service.ancillaryCluts.clear();
            service.ancillaryObjects.clear();
            service.displayDefinition = null;
            service.page = null;
        }
        DvbSubtitleParser dvbParser = this.parser;
        Objects.requireNonNull(dvbParser);
        // The length argument bounds reading, so bytes in data past length are never parsed.
        ParsableBitArray parsableBitArray=new ParsableBitArray(data, length);
        // Each segment needs a full 6-byte (48-bit) header and must start with the byte value 15;
        // a short tail or any other first byte stops parsing, and whatever was stored so far is
        // still rendered below.
        while (parsableBitArray.bitsLeft() >= 48 && parsableBitArray.readBits(8) == 15) {
            DvbSubtitleParser.Service service = dvbParser.service;
            int segmentType = parsableBitArray.readBits(8);
            int pageId = parsableBitArray.readBits(16);
            int dataLength = parsableBitArray.readBits(16);
            // Recorded after the header is read, so it marks the byte just past this segment's
            // payload whatever the case below consumes.
            int segmentEnd = parsableBitArray.getBytePosition() + dataLength;
            // A declared length longer than the data left discards the rest of the buffer; with no
            // bits left the loop then ends.
            if (dataLength * 8 > parsableBitArray.bitsLeft()) {
                Log.w("DvbParser", "Data field length exceeds limit");
                parsableBitArray.skipBits(parsableBitArray.bitsLeft());
            } else {
                switch (segmentType) {
                    case 16:
                        // Segments for other page ids are ignored here and skipped whole after the
                        // switch.
                        if (pageId == service.pageId) {
                            DvbSubtitleParser.Page previousPage = service.page;
                            int timeOut = parsableBitArray.readBits(8);
                            int version = parsableBitArray.readBits(4);
                            int state = parsableBitArray.readBits(2);
                            parsableBitArray.skipBits(2);
                            // After 2 fixed bytes each region entry takes 6 bytes; e.g. dataLength
                            // 14 leaves 12 bytes, which gives two entries.
                            int remaining = dataLength - 2;
                            SparseArray<DvbSubtitleParser.RegionPosition> regionPositions = new SparseArray<>();
                            while (remaining > 0) {
                                int regionId = parsableBitArray.readBits(8);
                                parsableBitArray.skipBits(8);
                                int regionX = parsableBitArray.readBits(16);
                                int regionY = parsableBitArray.readBits(16);
                                remaining -= 6;
                                regionPositions.put(regionId, new DvbSubtitleParser.RegionPosition(regionX, regionY));
                            }
                            DvbSubtitleParser.Page newPage = new DvbSubtitleParser.Page(timeOut, version, state, regionPositions);
                            // A nonzero state replaces the page and drops the page's regions,
                            // colour tables and objects, while the ancillary ones are kept.
                            if (state != 0) {
                                service.page = newPage;
                                service.regions.clear();
                                service.cluts.clear();
                                service.objects.clear();
                                break;
                            } else if (previousPage != null && previousPage.version != version) {
                                service.page = newPage;
                                break;
                            } else {
                                break;
                            }
                        }
                        break;
                    case 17:
                        DvbSubtitleParser.Page page = service.page;
                        // Region segments are used only once a page exists for the matching page
                        // id.
                        if (pageId == service.pageId && page != null) {
                            int regionId = parsableBitArray.readBits(8);
                            parsableBitArray.skipBits(4);
                            boolean fillFlag = parsableBitArray.readBit();
                            parsableBitArray.skipBits(3);
                            int regionWidth = parsableBitArray.readBits(16);
                            int regionHeight = parsableBitArray.readBits(16);
                            int levelOfCompatibility = parsableBitArray.readBits(3);
                            int depth = parsableBitArray.readBits(3);
                            parsableBitArray.skipBits(2);
                            int clutId = parsableBitArray.readBits(8);
                            int pixelCode8 = parsableBitArray.readBits(8);
                            int pixelCode4 = parsableBitArray.readBits(4);
                            int pixelCode2 = parsableBitArray.readBits(2);
                            parsableBitArray.skipBits(2);
                            // After 10 fixed bytes each object takes 6 bytes, plus 2 more for
                            // types 1 and 2; e.g. dataLength 24 leaves 14 bytes, enough for one
                            // type-1 object (8) and one type-0 object (6).
                            int remaining = dataLength - 10;
                            SparseArray<DvbSubtitleParser.RegionObject> regionObjects = new SparseArray<>();
                            while (remaining > 0) {
                                int objectId = parsableBitArray.readBits(16);
                                int objectType = parsableBitArray.readBits(2);
                                int objectProvider = parsableBitArray.readBits(2);
                                int objectX = parsableBitArray.readBits(12);
                                parsableBitArray.skipBits(4);
                                int objectY = parsableBitArray.readBits(12);
                                remaining -= 6;
                                int foregroundCode;
                                int backgroundCode;
                                if (objectType == 1 || objectType == 2) {
                                    foregroundCode = parsableBitArray.readBits(8);
                                    backgroundCode = parsableBitArray.readBits(8);
                                    remaining -= 2;
                                } else {
                                    foregroundCode = 0;
                                    backgroundCode = 0;
                                }
                                regionObjects.put(objectId, new DvbSubtitleParser.RegionObject(objectType, objectProvider, objectX, objectY, foregroundCode, backgroundCode));
                            }
                            DvbSubtitleParser.Region region = new DvbSubtitleParser.Region(regionId, fillFlag, regionWidth, regionHeight, levelOfCompatibility, depth, clutId, pixelCode8, pixelCode4, pixelCode2, regionObjects);
                            // While the page state is 0, objects of the region's earlier version
                            // are merged in; because they are put after the new ones, an id
                            // present in both keeps the earlier entry.
                            if (page.state == 0) {
                                DvbSubtitleParser.Region previousRegion = service.regions.get(regionId);
                                if (previousRegion != null) {
                                    SparseArray<DvbSubtitleParser.RegionObject> previousObjects = previousRegion.objects;
                                    for (int objectIndex = 0; objectIndex < previousObjects.size(); objectIndex++) {
                                        region.objects.put(previousObjects.keyAt(objectIndex), previousObjects.valueAt(objectIndex));
                                    }
                                }
                            }
                            // The new region replaces any earlier one with the same id.
                            service.regions.put(region.id, region);
                            break;
                        }
                        break;
                    case 18:
                        // Colour tables for the page id go to cluts, those for the ancillary id go
                        // to ancillaryCluts, and any other id is skipped.
                        if (pageId != service.pageId) {
                            if (pageId == service.ancillaryId) {
                                DvbSubtitleParser.Clut clut = DvbSubtitleParser.parseClut(parsableBitArray, dataLength);
                                service.ancillaryCluts.put(clut.id, clut);
                                break;
                            }
                        } else {
                            DvbSubtitleParser.Clut clut = DvbSubtitleParser.parseClut(parsableBitArray, dataLength);
                            service.cluts.put(clut.id, clut);
                            break;
                        }
                        break;
                    case 19:
                        // Objects are routed by page id the same way as colour tables.
                        if (pageId != service.pageId) {
                            if (pageId == service.ancillaryId) {
                                DvbSubtitleParser.ObjectData objectData = DvbSubtitleParser.parseObject(parsableBitArray);
                                service.ancillaryObjects.put(objectData.id, objectData);
                                break;
                            }
                        } else {
                            DvbSubtitleParser.ObjectData objectData = DvbSubtitleParser.parseObject(parsableBitArray);
                            service.objects.put(objectData.id, objectData);
                            break;
                        }
                        break;
                    case 20:
                        if (pageId == service.pageId) {
                            parsableBitArray.skipBits(4);
                            boolean displayWindowFlag = parsableBitArray.readBit();
                            parsableBitArray.skipBits(3);
                            int displayWidth = parsableBitArray.readBits(16);
                            int displayHeight = parsableBitArray.readBits(16);
                            int horizontalMin;
                            int horizontalMax;
                            int verticalMin;
                            int verticalMax;
                            // Without the window flag the window spans the whole display, from 0
                            // to width and from 0 to height.
                            if (displayWindowFlag) {
                                horizontalMin = parsableBitArray.readBits(16);
                                horizontalMax = parsableBitArray.readBits(16);
                                verticalMin = parsableBitArray.readBits(16);
                                verticalMax = parsableBitArray.readBits(16);
                            } else {
                                horizontalMax = displayWidth;
                                verticalMax = displayHeight;
                                horizontalMin = 0;
                                verticalMin = 0;
                            }
                            service.displayDefinition = new DvbSubtitleParser.DisplayDefinition(displayWidth, displayHeight, horizontalMin, horizontalMax, verticalMin, verticalMax);
                            break;
                        }
                        break;
                }
                // Moves to the segment's declared end however much the case read, so unknown types
                // and unmatched page ids are skipped whole.
                parsableBitArray.skipBytes(segmentEnd - parsableBitArray.getBytePosition());
            }
        }
        DvbSubtitleParser.Service service = dvbParser.service;
        DvbSubtitleParser.Page page = service.page;
        List list = Collections.emptyList();
        // No page yet means no cues, even if regions or objects were parsed.
        if (page == null) {
            return new CueListSubtitle(list);
        }
        DvbSubtitleParser.DisplayDefinition display = service.displayDefinition;
        if (display == null) {
            // Falls back to the parser's default size when no display segment has arrived.
            display = dvbParser.defaultDisplayDefinition;
        }
        Bitmap bitmap = dvbParser.bitmap;
        // The bitmap is one pixel larger than width and height in each direction and is rebuilt
        // only when the display size changes, so most calls reuse it.
        if (bitmap == null || display.width + 1 != bitmap.getWidth() || display.height + 1 != dvbParser.bitmap.getHeight()) {
            Bitmap createdBitmap = Bitmap.createBitmap(display.width + 1, display.height + 1, Bitmap.Config.ARGB_8888);
            dvbParser.bitmap = createdBitmap;
            dvbParser.canvas.setBitmap(createdBitmap);
        }
        ArrayList<Cue> cues = new ArrayList<>();
        SparseArray<DvbSubtitleParser.RegionPosition> pageRegions = page.regions;
        // Only regions that the current page lists are drawn, at the positions the page gives
        // them.
        for (int index = 0; index < pageRegions.size(); index++) {
            DvbSubtitleParser.RegionPosition position = pageRegions.valueAt(index);
            DvbSubtitleParser.Region region = dvbParser.service.regions.get(pageRegions.keyAt(index));
            if (region == null) {
                // A listed region whose composition has not arrived yet is skipped.
                continue;
            }
            dvbParser.canvas.save();
            int baseX = position.x + display.horizontalMin;
            int baseY = position.y + display.verticalMin;
            // Clipping stops drawing at the display window's edge; e.g. baseX 600, region width
            // 200 and horizontalMax 719 give a right edge of 719.
            int clipRight = Math.min(region.width + baseX, display.horizontalMax);
            int clipBottom = Math.min(region.height + baseY, display.verticalMax);
            dvbParser.canvas.clipRect(baseX, baseY, clipRight, clipBottom);
            DvbSubtitleParser.Clut regionClut = dvbParser.service.cluts.get(region.clutId);
            // Looks up the colour table in cluts first, then ancillaryCluts, then the parser
            // default, so a region always has one.
            DvbSubtitleParser.Clut clut = regionClut == null ? dvbParser.service.ancillaryCluts.get(region.clutId) : regionClut;
            if (clut == null) {
                clut = dvbParser.defaultClut;
            }
            SparseArray<DvbSubtitleParser.RegionObject> regionObjects = region.objects;
            for (int objectIndex = 0; objectIndex < regionObjects.size(); objectIndex++) {
                int objectId = regionObjects.keyAt(objectIndex);
                DvbSubtitleParser.RegionObject regionObject = regionObjects.valueAt(objectIndex);
                DvbSubtitleParser.ObjectData pageObject = dvbParser.service.objects.get(objectId);
                // Objects fall back to ancillaryObjects in the same way; an object found in
                // neither is not drawn.
                DvbSubtitleParser.ObjectData objectData = pageObject == null ? dvbParser.service.ancillaryObjects.get(objectId) : pageObject;
                if (objectData != null) {
                    // A null paint is passed when nonModifyingColor is set, and drawPixelData
                    // decides what that means.
                    Paint paint = objectData.nonModifyingColor ? null : dvbParser.defaultPaint;
                    int depth = region.depth;
                    int objectX = regionObject.x + baseX;
                    int objectY = regionObject.y + baseY;
                    Canvas canvas = dvbParser.canvas;
                    int[] colors = clut.clut2;
                    // Region depth 3 picks the 8-bit table and depth 2 the 4-bit table; any other
                    // depth uses the 2-bit table.
                    if (depth == 3) {
                        colors = clut.clut8;
                    } else if (depth == 2) {
                        colors = clut.clut4;
                    }
                    DvbSubtitleParser.drawPixelData(objectData.topFieldData, colors, depth, objectX, objectY, paint, canvas);
                    // The bottom field is drawn one row below the top field, from the same origin.
                    DvbSubtitleParser.drawPixelData(objectData.bottomFieldData, colors, depth, objectX, objectY + 1, paint, canvas);
                }
            }
            if (region.fillFlag) {
                int depth = region.depth;
                // The fill colour comes from the table that matches the depth, indexed by the
                // region's pixel code for that depth.
                dvbParser.fillPaint.setColor(depth == 3 ? clut.clut8[region.pixelCode8] : depth == 2 ? clut.clut4[region.pixelCode4] : clut.clut2[region.pixelCode2]);
                dvbParser.canvas.drawRect(baseX, baseY, region.width + baseX, region.height + baseY, dvbParser.fillPaint);
            }
            // Crops the region from the shared canvas and gives position and size as fractions of
            // the display; e.g. baseX 72 on a display 720 wide gives position 0.1.
            cues.add(new Cue.Builder()
                    .setBitmap(Bitmap.createBitmap(dvbParser.bitmap, baseX, baseY, region.width, region.height))
                    .setPosition((float) baseX / display.width)
                    .setPositionAnchor(0)
                    .setLine((float) baseY / display.height, 0)
                    .setLineAnchor(0)
                    .setSize((float) region.width / display.width)
                    .setBitmapHeight((float) region.height / display.height)
                    .build());
            // Clears only the clipped area, then restore drops the clip, so the next region starts
            // on blank, unclipped pixels.
            dvbParser.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            dvbParser.canvas.restore();
        }
        // Returns the cues in page-region order as an unmodifiable list.
        return new CueListSubtitle(Collections.unmodifiableList(cues));
    }
}
