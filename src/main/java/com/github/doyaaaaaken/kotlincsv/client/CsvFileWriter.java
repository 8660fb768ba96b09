/*
 * Writes CSV rows to the PrintWriter it holds. Each cell passes through a per-cell transform, and
 * the cells are joined with commas. Every row ends with CRLF. close and flush pass straight
 * through to the writer.
 */
package com.github.doyaaaaaken.kotlincsv.client;

import com.google.android.gms.internal.wearable.v0_2;

import csvconfig.CsvWriteConfig;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Set;

import kotlin.collections.r_2;
import kotlin.collections.w_2;

public final class CsvFileWriter implements Closeable, Flushable {
    public final CsvWriteConfig a;
    public final PrintWriter b;
    public final Set c;

    public CsvFileWriter(CsvWriteConfig ctx, PrintWriter writer) {
        v0_2.n(ctx, "ctx");
        this.a = ctx;
        this.b = writer;
        // The four characters carriage return, line feed, double quote and comma are kept in c.
        Character[] characters = new Character[4];
        characters[0] = Character.valueOf('\r');
        characters[1] = Character.valueOf('\n');
        characters[2] = Character.valueOf('"');
        characters[3] = Character.valueOf(',');
        this.c = r_2.R0(characters);
    }

    public final void a(Object... cells) throws IOException {
        List row = r_2.P0(cells);
        String rowStr = w_2.O0((Iterable) row, String.valueOf(','), null, null,
                new CsvFileWriter$writeNext$rowStr$1(this), 30);
        // PrintWriter swallows I/O errors. checkError flushes and reports any earlier failure, so
        // it is the only way a failed write surfaces here as an IOException.
        this.b.print(rowStr);
        this.b.print("\r\n");
        if (this.b.checkError()) {
            throw new IOException("Failed to write");
        }
    }

    @Override
    public final void close() {
        this.b.close();
    }

    @Override
    public final void flush() {
        this.b.flush();
    }
}
