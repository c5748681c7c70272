package com.helpshift.support.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draroren.listtimer.R;
import com.helpshift.support.server.SupportServer;

import java.io.IOException;

/**
 * Stand-in for the remote conversation screen (contact us), which talks to the support server:
 * it shows the messages the server keeps and sends what the user types. No replies of its own.
 */
public class ConversationFragment extends Fragment {
    private TextView messagesView;

    public static ConversationFragment newInstance(Bundle args) {
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messagesView = view.findViewById(R.id.conversation_messages);
        final EditText input = view.findViewById(R.id.conversation_input);
        view.findViewById(R.id.conversation_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    server().postMessage(input.getText().toString());
                    input.setText("");
                } catch (IOException e) {
                    Toast.makeText(requireContext(), R.string.support_offline, Toast.LENGTH_SHORT).show();
                }
                showMessages();
            }
        });
        showMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.contact_us);
    }

    private SupportServer server() {
        return SupportServer.getInstance(requireContext());
    }

    private void showMessages() {
        try {
            messagesView.setText(TextUtils.join("\n", server().getMessages()));
        } catch (IOException e) {
            messagesView.setText(R.string.support_offline);
        }
    }
}
