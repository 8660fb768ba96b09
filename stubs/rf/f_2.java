// Stands in for an obfuscated name of Retrofit's Call (retrofit2.Call): the return type of the
// old version's Retrofit interfaces.
package rf;

public interface f_2<T> extends retrofit2.Call<T> {
}
