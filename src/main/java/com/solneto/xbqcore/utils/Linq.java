/*
 * Wraps a private list and offers chainable filtering, mapping, searching and joining. Each
 * transforming step copies its results into a new Linq, so earlier instances never change. The
 * factories copy their source as well, so later changes to the caller's collection or array do not
 * show through, and a null source gives an empty sequence.
 */
package com.solneto.xbqcore.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 简单的集合链式操作
 */
public class Linq<T> {
    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                list.add(item);
            }
        }
        return new Linq<>(list);
    }

    public static <T> Linq<T> of(T[] items) {
        return new Linq<>(items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items)));
    }

    public <R> Linq<R> map(Function<T, R> mapper) {
        List<R> result = new ArrayList<>();
        for (T item : list) {
            result.add(mapper.apply(item));
        }
        return new Linq<>(result);
    }

    public Linq<T> where(Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return new Linq<>(result);
    }

    /**
     * Returns the first match, or null when none matches. A null result therefore cannot tell "no
     * match" apart from a matching null element.
     */
    public T first(Predicate<T> predicate) {
        for (T item : list) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns true for an empty sequence, since no element can fail the predicate.
     */
    public boolean all(Predicate<T> predicate) {
        for (T item : list) {
            if (!predicate.test(item)) {
                return false;
            }
        }
        return true;
    }

    public void forEach(Consumer<T> consumer) {
        for (T item : list) {
            consumer.accept(item);
        }
    }

    public int size() {
        return list.size();
    }

    public T get(int index) {
        return list.get(index);
    }

    public List<T> toList() {
        return new ArrayList<>(list);
    }

    /**
     * String.valueOf renders null elements as "null", e.g. [1, null] joined with "," gives
     * "1,null".
     */
    public String join(String separator) {
        return stringJoin(separator, String::valueOf);
    }

    public String stringJoin(String separator, Function<T, String> mapper) {
        StringBuilder builder = new StringBuilder();
        // The separator goes before every element except the first, so an empty sequence gives ""
        // and a single element gets no separator.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) builder.append(separator);
            builder.append(mapper.apply(list.get(i)));
        }
        return builder.toString();
    }
}
