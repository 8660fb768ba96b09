// Stand-in for kotlinx-datetime's parser error message supplier (R8-renamed): g gives the message.
package kotlinx.datetime.internal.format.parser;

public interface h_2 {
    String g();
}
