/*
 * Drives text selection from drag gestures for a SelectionController. onProgress starts a drag,
 * onSkip adds movement deltas, and onStart, onCancel and finish() end it. A drag that starts
 * outside the text places a collapsed cursor at the start of the touched line; one that starts
 * inside starts a selection at the offset. finish() clears the handle and drag offset, picks
 * cursor or selection mode from the final range, sets cut, copy and paste visibility, and
 * reapplies dragSelection only while active is still true.
 */
package unnamed;

public final class SelectionGestureListener implements ProgressListener2 {
    public final SelectionController controller;

    /**
     * The last range computed during the drag; finish() prefers it over the field value's
     * selection and then clears it.
     */
    public PackedSelection lastSelection;
    /**
     * While this is still true at finish(), dragSelection is reapplied. It turns false when no
     * layout exists, when the drag started outside the text, or when a drag update differs from
     * dragSelection.
     */
    public boolean active = true;
    /**
     * The position mode passed to updateSelection. It is taken from the gesture start and reset to
     * SAME in finish().
     */
    public Buffer buffer = PositionMode.SAME;

    public SelectionGestureListener(SelectionController selectionController) {
        this.controller = selectionController;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
        finish();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onProgress(long offset, Buffer startHorizontal) {
        SelectionController selectionController = this.controller;
        // The gesture is ignored while the controller is inactive or another handle is already
        // being dragged.
        if (!selectionController.isActive()) {
            return;
        }
        if ((SelectionHandle) selectionController.handleState.getValue() != null) {
            return;
        }
        selectionController.setHandle(SelectionHandle.SelectionEnd);
        selectionController.lastPolledColorIndex = -1;
        this.active = true;
        this.buffer = startHorizontal;
        selectionController.refreshState();
        ToolbarState toolbarState = selectionController.toolbar;
        SelectionLayout selectionLayout = toolbarState != null ? toolbarState.getLayout() : null;
        // A press outside the laid-out text, or with no layout, moves the cursor instead of
        // starting a selection.
        if (selectionLayout == null
                || !selectionLayout.contains(offset)) {
            ToolbarState toolbarState2 = selectionController.toolbar;
            SelectionLayout selectionLayout2 = toolbarState2 != null ? toolbarState2.getLayout() : null;
            if (selectionLayout2 == null) {
                // Without a layout nothing can be placed, so finish() will not reapply a
                // selection.
                this.active = false;
            } else {
                int lineIndex = selectionLayout2.lineAt(offset, true);
                int lineStart = selectionController.textLayout.lineStart(lineIndex);
                Entry textFieldValueContainer =
                        SelectionController.withSelection(
                                selectionController.getTextFieldValue().annotated,
                                TextRangeUtil.of(lineStart, lineStart));
                selectionController.resetPreview(false);
                MagnifierState magnifierState = selectionController.magnifier;
                if (magnifierState != null) {
                    ((MagnifierHandle) magnifierState).setState(0);
                }
                // The collapsed value goes out through the callback and is also kept as
                // pendingSelection.
                selectionController.onSelectionChange.invoke(textFieldValueContainer);
                long value = textFieldValueContainer.selection;
                selectionController.pendingSelection = new PackedSelection(value);
                active = false;
            }
        } else {
            // Empty text returns before the drag bookkeeping at the end, so no drag start is
            // recorded.
            if (selectionController.getTextFieldValue().annotated.value.length() == 0) {
                return;
            }
            selectionController.resetPreview(false);
            long updateSelection =
                    selectionController.updateSelection(
                            Entry.copy(selectionController.getTextFieldValue(), null,
                                    PackedSelection.EMPTY,
                                    5),
                            offset,
                            true,
                            false,
                            this.buffer,
                            true,
                            new SelectionReason(0));
            // The result is kept both as dragSelection, which later drag updates are compared
            // against, and as lastSelection for finish().
            selectionController.dragSelection = new PackedSelection(updateSelection);
            this.lastSelection = new PackedSelection(updateSelection);
        }
        selectionController.setMode(CursorMode.None);
        // dragOffset restarts at zero, so onSkip adds up deltas from this press point.
        selectionController.dragStart = offset;
        selectionController.setDragOffset(new Offset(offset));
        selectionController.dragOffset = 0L;
    }

    @Override
    public void onSkip(long offset) {
        SelectionController selectionController = this.controller;
        if (!selectionController.isActive()
        ) {
            return;
        }
        if (selectionController.getTextFieldValue().annotated.value.length() == 0) {
            return;
        }
        // Deltas are summed into dragOffset, and the pointer position is dragStart plus that sum.
        selectionController.dragOffset =
                Offset.plus(selectionController.dragOffset, offset);
        ToolbarState toolbarState = selectionController.toolbar;
        SelectionLayout selectionLayout =
                toolbarState != null ? toolbarState.getLayout() : null;
        if (selectionLayout != null) {
            long localRelative =
                    Offset.plus(selectionController.dragStart,
                            selectionController.dragOffset);
            selectionController.setDragOffset(new Offset(localRelative));
            long externalSelection;
            // The drag began outside the text and the pointer is still outside: SAME is used when
            // the pointer is on the start line, OTHER otherwise.
            if (selectionController.dragSelection == null
                    && !selectionLayout.contains(selectionController.currentOffset().packed)) {
                int startLine =
                        selectionController.textLayout.lineStart(
                                selectionLayout.lineAt(selectionController.dragStart,
                                        true));
                TextLayout textLayout = selectionController.textLayout;
                Buffer positionDiff =
                        startLine == textLayout.lineStart(
                                selectionLayout.lineAt(selectionController.currentOffset().packed,
                                        true))
                        ? PositionMode.SAME : PositionMode.OTHER;

                Entry textFieldValueContainer = selectionController.getTextFieldValue();
                externalSelection =
                        selectionController.updateSelection(textFieldValueContainer,
                                selectionController.currentOffset().packed, false, false, positionDiff,
                                true, new SelectionReason(9));
            } else {
                // The start line comes from the high 32 bits of dragSelection when one exists;
                // otherwise it comes from dragStart.
                int startLineIndex =
                        !(selectionController.dragSelection == null)
                        ? (int) (selectionController.dragSelection.packed >> 32)
                        : selectionLayout.lineAt(selectionController.dragStart, false);
                int endLineIndex = selectionLayout.lineAt(selectionController.currentOffset().packed,
                        false);
                // With no drag selection, staying on the start line changes nothing, so this
                // returns before updateSelection and also skips the toolbar update.
                if (selectionController.dragSelection == null
                        && startLineIndex == endLineIndex) {
                    return;
                }
                Entry textFieldValueContainer = selectionController.getTextFieldValue();
                externalSelection =
                        selectionController.updateSelection(textFieldValueContainer,
                                selectionController.currentOffset().packed, false,
                                false, this.buffer, true,
                                new SelectionReason(9));
            }
            this.lastSelection = new PackedSelection(externalSelection);
            // Once the dragged range differs from dragSelection, finish() no longer reapplies
            // dragSelection.
            if (!(PackedSelection.isSame(externalSelection,
                    selectionController.dragSelection
            ))
            ) {
                this.active = false;
            }
        }
        selectionController.updateToolbar(false);
    }

    @Override
    public void onCancel() {
        finish();
    }

    public final void finish() {
        SelectionController selectionController = this.controller;
        selectionController.setHandle(null);
        selectionController.setDragOffset(null);
        this.buffer = PositionMode.SAME;
        selectionController.updateToolbar(true);
        // The final range is the last dragged one, or the field's current selection if no drag
        // range was computed.
        long value =
                lastSelection != null ? lastSelection.packed :
                        selectionController.getTextFieldValue().selection;
        this.lastSelection = null;
        // A collapsed range means cursor mode: cut and copy are hidden and paste may show. A real
        // range is the reverse.
        boolean isCursor = !(!PackedSelection.isCollapsed(value));
        selectionController.setMode(
                !isCursor ? CursorMode.Selection :
                        CursorMode.Cursor);

        if (selectionController.toolbar != null) {
            selectionController.toolbar.cutVisible.setValue(
                    !isCursor
                    && SelectionHelpers.canAct(selectionController, true)
            );
        }
        {
            ToolbarState lastTextToolbar = selectionController.toolbar;
            if (lastTextToolbar != null) {
                lastTextToolbar.copyVisible.setValue(!isCursor
                        && SelectionHelpers.canAct(selectionController, false));
            }
        }
        {
            ToolbarState lastTextToolbar = selectionController.toolbar;
            if (lastTextToolbar != null) {
                lastTextToolbar.pasteVisible.setValue(isCursor
                        && SelectionHelpers.canAct(selectionController, true));
            }
        }
        if (active) {
            selectionController.applySelection(selectionController.dragSelection);
        }
        // dragSelection is cleared on every path, so the next gesture starts without a stale
        // range.
        selectionController.dragSelection = null;
    }
}
