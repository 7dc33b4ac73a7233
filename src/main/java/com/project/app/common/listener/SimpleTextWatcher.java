package com.project.app.common.listener;

import app.input.TextWatcherAdapter;

/** app.input.TextWatcherAdapter under the name MyStudentActivity and SearchActivity use. */
public class SimpleTextWatcher extends TextWatcherAdapter {
}
